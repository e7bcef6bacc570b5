package com.example.cotipos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import X.*

// Composable
internal class AdminCheckDialog(
    private val scope: CoroutineScope,
    private val userDao: com.example.cotipos.UserDao,
    private val currentCart: j0.s_2,
    private val adminPasswordInput: X.a0_2,
    private val itemPendingRemoval: X.a0_2,
    private val showAdminAuthDialogForDelete: X.a0_2,
    private val adminAuthError: X.a0_2
) : M2.n_2 {
    companion object {
        /**
         * The check runs on Dispatchers.IO, and this returns before it finishes.
         * VerifyAdminPassword applies the result later.
         */
        @JvmStatic
        fun launchAdminCheck(
            scope: CoroutineScope,
            userDao: com.example.cotipos.UserDao,
            adminPasswordInput: X.a0_2,
            itemPendingRemoval: X.a0_2,
            currentCart: j0.s_2,
            showAdminAuthDialogForDelete: X.a0_2,
            adminAuthError: X.a0_2
        ): z2.F_2 {
            // The launched job is not stored, so each call starts its own independent check.
            scope.launch(Dispatchers.IO) {
                VerifyAdminPassword(
                    userDao, adminPasswordInput, itemPendingRemoval, currentCart, showAdminAuthDialogForDelete, adminAuthError
                ).invokeSuspend()
            }
            return z2.F_2.a
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(
            p1 as X.m_2,
            (p2 as Number).toInt()
        )
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2, i: Int) {
        if ((i and 3) == 2) {
            val r = composer as X.r_2
            if (r.F()) {
                r.W()
                return
            }
        }
        val r = composer as X.r_2
        // The b0 call and the q(false) call bracket the remembered callback, so they must stay
        // paired.
        r.b0(604644718)
        // The callback is rebuilt only when the scope, the userDao or the cart changes. The other
        // state holders are captured by whichever lambda is stored.
        val obj2 = r.i(scope) or r.i(userDao) or r.g(currentCart)
        var e = r.Q()
        if (obj2 || e === X.l_2.a) {
            val obj = M2.a_2 {
                launchAdminCheck(
                    scope, userDao, adminPasswordInput, itemPendingRemoval, currentCart, showAdminAuthDialogForDelete, adminAuthError
                )
            }
            r.m0(obj)
            e = obj
        }
        r.q(false)
        // The button's click runs the remembered callback, which starts the admin check.
        T.t_2.b(
            e as M2.a_2, null, false, null, null, null, null, `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_149$app_release`(), r, 805306368, 510
        )
    }
}
