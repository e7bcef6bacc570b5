/*
 * Starts editing an ingredient by marking the item as the one being edited and copying its amount
 * into the shared text input.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState

class IngredientEditAction(
    private val item: IngredientWithDetails,
    private val editingIngredient: MutableState<IngredientWithDetails?>,
    private val amountInput: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        editingIngredient.value = item
        amountInput.value = item.amountUsed.toString()
    }
}
