/*
 * Click handler that, when invoked, sets the given product as the stock target, clears the amount
 * input and then shows the add-stock dialog through its three MutableState holders.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


internal class AddStockClick(
    private val producto: ProductEntity,
    private val stockTargetProductDelegate: MutableState<*>,
    private val stockToAddInputDelegate: MutableState<*>,
    private val showStockDialogDelegate: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        onClick()
        return Unit
    }

    // Opens the add-stock dialog for this product with an empty amount
    fun onClick() {
        setStockTargetProduct(stockTargetProductDelegate, producto)
        // Clearing the amount keeps an earlier entry from showing up for another product.
        setStockToAddInput(stockToAddInputDelegate, "")
        setStockDialogVisible(showStockDialogDelegate, true)
    }
}
