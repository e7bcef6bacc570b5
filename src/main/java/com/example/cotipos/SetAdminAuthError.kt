package com.example.cotipos

import X.*

internal class SetAdminAuthError(
    private val adminAuthError: X.a0_2
) {
    /**
     * Only the error flag is set. The dialog flag and the pending item stay unchanged.
     */
    suspend fun invokeSuspend() {
        `SalesScreen$lambda$446`(adminAuthError, true)
    }
}
