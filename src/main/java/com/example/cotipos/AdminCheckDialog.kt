/*
 * Renders a composable whose remembered click callback starts an admin password check for a cart
 * item that is waiting to be removed. invoke(p1, p2) unboxes the composer and the changed flags
 * and forwards them to the typed invoke. The typed invoke remembers the callback and passes it,
 * with the authorize text slot from MainActivityComposableSlots, to T.t_2.b. The callback calls
 * launchAdminCheck, which runs VerifyAdminPassword on Dispatchers.IO. That class then either
 * removes the pending item or sets the auth error on the main dispatcher, using the MutableState
 * fields and the cart list passed in.
 */
package com.example.cotipos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

// Composable
internal class AdminCheckDialog(
    private val scope: CoroutineScope,
    private val userDao: com.example.cotipos.UserDao,
    private val currentCart: SnapshotStateList<Any?>,
    private val adminPasswordInput: MutableState<*>,
    private val itemPendingRemoval: MutableState<*>,
    private val showAdminAuthDialogForDelete: MutableState<*>,
    private val adminAuthError: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmStatic
        fun launchAdminCheck(
            scope: CoroutineScope,
            userDao: com.example.cotipos.UserDao,
            adminPasswordInput: MutableState<*>,
            itemPendingRemoval: MutableState<*>,
            currentCart: SnapshotStateList<Any?>,
            showAdminAuthDialogForDelete: MutableState<*>,
            adminAuthError: MutableState<*>
        ): Unit {
            // Runs on the IO dispatcher because VerifyAdminPassword reads all users and hashes
            // with BCrypt. It switches back to the main dispatcher itself before it touches any UI
            // state.
            scope.launch(Dispatchers.IO) {
                VerifyAdminPassword(
                    userDao, adminPasswordInput, itemPendingRemoval, currentCart, showAdminAuthDialogForDelete, adminAuthError
                ).invokeSuspend()
            }
            return Unit
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(
            p1 as Composer,
            (p2 as Number).toInt()
        )
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping,
        // so the previous output is reused.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The startReplaceGroup call and the endReplaceGroup() call bracket the remembered callback, so they must stay
        // paired.
        composer.startReplaceGroup(604644718)
        // The callback is rebuilt only when scope, userDao or currentCart changes, or when nothing
        // is stored yet. A change to the other state holders alone keeps the stored lambda.
        val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(userDao) or composer.changed(currentCart)
        var callback = composer.rememberedValue()
        if (inputsChanged || callback === Composer.Empty) {
            val newCallback: () -> Any? = {
                launchAdminCheck(
                    scope, userDao, adminPasswordInput, itemPendingRemoval, currentCart, showAdminAuthDialogForDelete, adminAuthError
                )
            }
            composer.updateRememberedValue(newCallback)
            callback = newCallback
        }
        composer.endReplaceGroup()
        T.t_2.b(
            callback as Function0<Any?>, null, false, null, null, null, null, MainActivityComposableSlots.INSTANCE.salesAdminAuthorizeTextSlot(), composer, 805306368, 510
        )
    }
}
