/*
 * Saves the product from the inventory form and then sets the show-dialog state to false. With no
 * editing product, it inserts a new ProductEntity in department "Insumos" with an empty barcode,
 * zero stock and inputPrice as both the cost and the sale price. Otherwise it copies the editing
 * product, replaces only name and costPrice, and updates it. If a DAO call throws, the dialog
 * state is not changed.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


internal suspend fun saveProduct(
    productDao: ProductDao,
    inputPrice: Double,
    editingProductDelegate: MutableState<*>,
    productNameDelegate: MutableState<*>,
    showDialogDelegate: MutableState<*>
) {
    if (inventoryEditingProduct(editingProductDelegate) == null) {
        val name = inventoryProductName(productNameDelegate)
        val productToInsert = ProductEntity(
            name = name,
            barCode = "",
            stock = 0.0,
            department = "Insumos",
            costPrice = inputPrice,
            price = inputPrice
        )
        productDao.insertProduct(productToInsert)
    } else {
        val product = inventoryEditingProduct(editingProductDelegate)!!
        val productToUpdate = product.copy(
            name = inventoryProductName(productNameDelegate),
            costPrice = inputPrice
        )
        productDao.updateProduct(productToUpdate)
    }
    setInventoryShowDialog(showDialogDelegate, false)
}
