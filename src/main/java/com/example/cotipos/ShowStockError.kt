/*
 * Shows a long toast naming the product whose stock cannot cover the sale.
 */
package com.example.cotipos

import android.widget.Toast

internal fun showStockError(activityContext: MainActivity, stockActual: ProductEntity) {
    Toast.makeText(activityContext, "Stock insuficiente: ${stockActual.name}", Toast.LENGTH_LONG).show()
}
