/*
 * Passes the state's product to the DAO's delete, then clears the state; a null product throws
 * before deletion.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


internal suspend fun deleteSelectedProduct(
    productDao: ProductDao,
    productToDeleteState: MutableState<*>
) {
    productDao.deleteProduct(
        getInventoryProductToDelete(
            productToDeleteState
        )!!
    )
    setInventoryProductToDelete(productToDeleteState, null)
}
