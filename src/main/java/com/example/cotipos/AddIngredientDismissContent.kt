/*
 * Renders the dialog's cancel button, which only clears the shared showAddIngredient flag, so the
 * dialog closes and nothing is inserted.
 */
package com.example.cotipos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AddIngredientDismissContent(
    private val showAddIngredient: MutableState<Boolean>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        TextButton(onClick = { showAddIngredient.value = false }) {
            Text("Cancelar")
        }
    }
}
