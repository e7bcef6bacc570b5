/*
 * Removes the item awaiting authorization from the cart if one is set, then hides the admin dialog
 * and clears the pending item. VerifyAdminPassword runs it on the main dispatcher after a match.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList


internal class RemoveItemAfterAuth(
    private val itemPendingRemoval: MutableState<*>,
    private val currentCart: SnapshotStateList<Any?>,
    private val showAdminAuthDialogForDelete: MutableState<*>
) {
    suspend fun invokeSuspend() {
        val item = getItemPendingRemoval(itemPendingRemoval)
        if (item != null) {
            currentCart.remove(item)
        }
        setAdminAuthDialogVisible(showAdminAuthDialogForDelete, false)
        setItemPendingRemoval(itemPendingRemoval, null)
    }
}
