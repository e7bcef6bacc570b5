/*
 * Adds up how much a ticket saved compared with current catalogue prices. The total goes into a
 * caller-owned accumulator that is never reset here, so the caller must zero it first.
 */
package com.example.cotipos

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

fun ticketSavings(
    items: List<SaleItemEntity>,
    todosLosProductos: State<List<ProductEntity>>,
    acumuladorAhorro: Ref.DoubleRef,
) {
    // Each item's productName is matched first against barCode, then against name. Items with no
    // match add nothing.
    items.forEach { item ->
        val prodActual = todosLosProductos.value
            .find { it.barCode == item.productName }
            ?: todosLosProductos.value.find { it.name == item.productName }

        // Only a current price above the sale price counts. For example, a price of 10,
        // priceAtSale 8 and quantity 3 adds (10 − 8) × 3 = 6.
        if (prodActual != null && prodActual.price > item.priceAtSale) {
            val ahorroPorProducto = (prodActual.price - item.priceAtSale) * item.quantity
            acumuladorAhorro.element += ahorroPorProducto
        }
    }
}
