/*
 * Dismiss button of the cancel-sale dialog: it only sets the shared showConfirmDialog state to
 * false and leaves the sale untouched, with its label taken from a shared slot.
 */
package com.example.cotipos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TicketDetailDialogDismiss(
    private val showConfirmDialog: MutableState<Boolean>
) {
    private fun dismissDialog(showConfirmDialog: MutableState<Boolean>) {
        showConfirmDialog.value = false
    }

    @Composable
    operator fun invoke() {
        TextButton(
            onClick = { dismissDialog(showConfirmDialog) },
            content = MainActivityComposableSlots.ticketDetailCancelSaleDismissLabelSlot
        )
    }
}
