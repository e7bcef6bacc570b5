/*
 * Checks the typed password against each user in turn. On a match with an ADMIN role, it removes
 * the pending cart item; otherwise it sets the auth error. It is started by
 * AdminCheckDialog.launchAdminCheck on the IO dispatcher and switches to the main dispatcher for
 * both outcomes.
 */
package com.example.cotipos

import java.io.UnsupportedEncodingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.mindrot.jbcrypt.BCrypt

internal class VerifyAdminPassword(
    private val userDao: com.example.cotipos.UserDao,
    private val adminPasswordInput: MutableState<*>,
    private val itemPendingRemoval: MutableState<*>,
    private val currentCart: SnapshotStateList<Any?>,
    private val showAdminAuthDialogForDelete: MutableState<*>,
    private val adminAuthError: MutableState<*>
) {
    suspend fun invokeSuspend() {
        val allUsers = userDao.getAllUsersSync()
        val authenticatedAdmin = allUsers.find {
            // The role is compared ignoring case. The password is still hashed for users without
            // that role, and both checks must hold for a match.
            val value = it.role.equals("ADMIN", true)
            var result = false
            try {
                // BCrypt.hashpw with the stored hash as salt reproduces that hash only for the
                // right password, so equal bytes mean a match.
                val hash = BCrypt.hashpw(
                    typedAdminPassword(adminPasswordInput),
                    it.passwordHash
                )
                val expectedBytes = it.passwordHash.toByteArray(Charsets.UTF_8)
                val inputBytes = hash.toByteArray(Charsets.UTF_8)
                if (expectedBytes.size == inputBytes.size) {
                    // Compares every byte so the time taken does not depend on where they differ
                    var res: Int = 0
                    for (i in inputBytes.indices) {
                        res = res or (expectedBytes[i].toInt() xor inputBytes[i].toInt())
                    }
                    if (res == 0) {
                        result = true
                    }
                }
            } catch (e: UnsupportedEncodingException) {

            }
            value && result
        }
        // Cart and dialog state are changed only on Dispatchers.Main.
        if (authenticatedAdmin != null) {
            withContext(Dispatchers.Main) {
                RemoveItemAfterAuth(itemPendingRemoval, currentCart, showAdminAuthDialogForDelete).invokeSuspend()
            }
        } else {
            withContext(Dispatchers.Main) {
                SetAdminAuthError(adminAuthError).invokeSuspend()
            }
        }
    }
}
