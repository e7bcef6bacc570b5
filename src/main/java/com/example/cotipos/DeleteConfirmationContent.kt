/*
 * Holds two MutableState values shared with the dialog's caller, and invoking the instance draws a
 * TextButton that clears both when clicked.
 */
package com.example.cotipos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Dismiss button of the admin-authorization dialog for removing a cart item.
internal class DeleteConfirmationContent(
    private val showAdminAuthDialogForDeleteDelegate: MutableState<Boolean>,
    private val itemPendingRemovalDelegate: MutableState<CartItem?>,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = rememberedOnClick@{
                showAdminAuthDialogForDeleteDelegate.value = false
                // Reset to null as well, so no cart item stays marked after the dialog is
                // dismissed.
                itemPendingRemovalDelegate.value = null
            },
            content = SalesScreenSlots.deleteDialogDismissText,
        )
    }
}
