package com.example.cotipos

import X.*

internal class DeleteProductClick(
    private val producto: ProductEntity,
    private val productToDeleteDelegate: X.a0_2,
    private val showDeleteConfirmDialogDelegate: X.a0_2
) : M2.a_2 {
    override fun invoke(): Any? {
        onClick()
        return z2.F_2.a
    }

    // Asks for confirmation before deleting this product
    fun onClick() {
        // Stored before the flag, so the confirmation has its target set when the flag turns true.
        `ProductsSectionScreen$lambda$170`(productToDeleteDelegate, producto)
        `ProductsSectionScreen$lambda$173`(showDeleteConfirmDialogDelegate, true)
    }
}
