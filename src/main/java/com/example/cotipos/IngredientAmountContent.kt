/*
 * Shows an ingredient's used amount after "Cant: ", using the Double's default text form, e.g.
 * "Cant: 2.0".
 */
package com.example.cotipos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class IngredientAmountContent(
    private val item: IngredientWithDetails
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text("Cant: " + item.amountUsed)
    }
}
