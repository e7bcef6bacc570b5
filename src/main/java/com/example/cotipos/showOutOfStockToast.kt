/*
 * Shows a long Toast naming the product whose stock does not cover the sale.
 */
package com.example.cotipos

import android.widget.Toast

internal suspend fun showOutOfStockToast(activityContext: MainActivity, dbProduct: ProductEntity) {
    Toast.makeText(
        activityContext,
        "Stock insuficiente: ${dbProduct.name}",
        Toast.LENGTH_LONG
    ).show()
}
