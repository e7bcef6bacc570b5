/*
 * Shows a long toast naming the given product, as a warning that its stock is insufficient.
 */
package com.example.cotipos

import android.widget.Toast

class StockShortageToast(
    private val activityContext: MainActivity,
    private val dbProduct: ProductEntity
) {
    suspend operator fun invoke() {
        Toast.makeText(activityContext, "Stock insuficiente: " + dbProduct.name, Toast.LENGTH_LONG).show()
    }
}
