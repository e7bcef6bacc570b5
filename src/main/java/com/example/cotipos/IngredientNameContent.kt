/*
 * Shows the ingredient's name as plain text, with no formatting.
 */
package com.example.cotipos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class IngredientNameContent(
    private val item: IngredientWithDetails
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text(item.name)
    }
}
