/*
 * Records a movement-log entry for a cancelled sale, passing MovementLogger a Spanish message with
 * the sale id zero-padded to six digits and the total at two decimals.
 */
package com.example.cotipos

import android.content.Context

internal suspend fun logCancelledSaleAction(
    context: Context,
    db: AppDatabase,
    idUsuario: Int,
    usuarioActual: String,
    sale: SaleEntity
) {
    val saleId = sale.id
    val folioFormatted = String.format("%06d", saleId)
    MovementLogger.logAction(
        context,
        db,
        idUsuario,
        usuarioActual,
        "Se canceló la venta con folio: $folioFormatted (Total: $${String.format("%.2f", sale.totalAmount)})"
    )
}
