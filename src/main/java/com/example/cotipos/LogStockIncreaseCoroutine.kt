/*
 * Records a stock increase through MovementLogger, under the user's id and name, with a message
 * naming the product and the added amount.
 */
package com.example.cotipos

import android.content.Context

internal fun LogStockIncreaseCoroutine(
    context: Context,
    db: AppDatabase,
    idUsuario: Int,
    usuarioActual: String,
    target: ProductEntity,
    toAdd: Double
) {
    MovementLogger.logAction(context, db, idUsuario, usuarioActual, "Ajuste de inventario (Aumento) en ${target.name}: +${toAdd}")
}
