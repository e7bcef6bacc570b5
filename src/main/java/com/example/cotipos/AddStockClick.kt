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
        `ProductsSectionScreen$lambda$167`(stockTargetProductDelegate, producto)
        // Overwrites any amount typed for an earlier product.
        `ProductsSectionScreen$lambda$206`(stockToAddInputDelegate, "")
        // Target and amount are both set before the flag turns true.
        `ProductsSectionScreen$lambda$161`(showStockDialogDelegate, true)
    }
}
