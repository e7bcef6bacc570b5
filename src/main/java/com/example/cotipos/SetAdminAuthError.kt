/*
 * Sets the admin auth error flag; it runs on the main dispatcher when no admin matches.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


internal class SetAdminAuthError(
    private val adminAuthError: MutableState<*>
) {
    suspend fun invokeSuspend() {
        setAdminAuthFailed(adminAuthError, true)
    }
}
