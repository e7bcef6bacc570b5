/*
 * Click handler that, when invoked, stores the product as the one pending deletion and then shows
 * the confirmation dialog. invoke returns Unit after running onClick.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


internal class DeleteProductClick(
    private val producto: ProductEntity,
    private val productToDeleteDelegate: MutableState<*>,
    private val showDeleteConfirmDialogDelegate: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        onClick()
        return Unit
    }

    // Asks for confirmation before deleting this product
    fun onClick() {
        setProductPendingDelete(productToDeleteDelegate, producto)
        setDeleteConfirmVisible(showDeleteConfirmDialogDelegate, true)
    }
}
