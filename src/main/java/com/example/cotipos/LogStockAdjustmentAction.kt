/*
 * Formats an inventory-adjustment message from the action type, description and quantity
 * difference, then records it through MovementLogger.logAction from a coroutine.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.math.abs

/**
 * Auxiliar: logStockAdjustmentAction
 * Registra el movimiento al concretar el ajuste de inventario.
 */
suspend fun logStockAdjustmentAction(
    context: Context,
    db: AppDatabase,
    idUsuario: Int,
    usuarioActual: String,
    tipoAccion: String,
    diferencia: Double,
    descripcion: MutableState<String>
){
    // abs drops the sign, so -2.5 prints as "2.50" and only tipoAccion shows direction;
    // String.format uses the default locale, so the decimal separator may be a comma.
    MovementLogger.logAction(
        context = context,
        db = db,
        idUsuario = idUsuario,
        usuarioActual = usuarioActual,
        accion = "Ajuste de inventario ($tipoAccion) en ${descripcion.value}: ${String.format("%.2f", abs(diferencia))}"
    )
}
