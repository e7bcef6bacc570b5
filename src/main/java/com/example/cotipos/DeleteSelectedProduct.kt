package com.example.cotipos

import X.a0_2
import X.*

internal suspend fun deleteSelectedProduct(
    productDao: ProductDao,
    productToDeleteState: a0_2
) {
    // A null selection throws NullPointerException here, before anything is deleted.
    productDao.deleteProduct(
        getInventoryProductToDelete(
            productToDeleteState
        )!!
    )
    // The selection is cleared only after deleteProduct returns, so a failed delete keeps it.
    setInventoryProductToDelete(productToDeleteState, null)
}
