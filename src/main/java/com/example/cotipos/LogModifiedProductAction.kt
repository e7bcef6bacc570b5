/*
 * Builds a modification message from the current description and records it through
 * MovementLogger.logAction; as a suspend function it must be called from a coroutine.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Auxiliar: logModifiedProductAction
 * Registra el movimiento al modificar un producto existente.
 */
suspend fun logModifiedProductAction(
    context: Context,
    db: AppDatabase,
    idUsuario: Int,
    usuarioActual: String,
    descripcion: MutableState<String>
) {
    // The description is read when this runs, so "Arroz" gives "Se modificó el producto: Arroz".
    MovementLogger.logAction(
        context = context,
        db = db,
        idUsuario = idUsuario,
        usuarioActual = usuarioActual,
        accion = "Se modificó el producto: ${descripcion.value}"
    )
}
