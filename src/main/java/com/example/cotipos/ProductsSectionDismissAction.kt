/*
 * Renders a full-width "Cancelar" button whose only effect is to set showFloatingDialog to false,
 * which closes the dialog without resetting any form value.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ProductsSectionDismissAction(
    private val showFloatingDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        OutlinedButton(
            onClick = {
                showFloatingDialog.value = false
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Cancelar")
        }
    }
}
