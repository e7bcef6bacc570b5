package com.example.cotipos

import X.*

internal class AddStockClick(
    private val producto: ProductEntity,
    private val stockTargetProductDelegate: X.a0_2,
    private val stockToAddInputDelegate: X.a0_2,
    private val showStockDialogDelegate: X.a0_2
) : M2.a_2 {
    override fun invoke(): Any? {
        onClick()
        return z2.F_2.a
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
