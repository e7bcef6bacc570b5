/*
 * Builds a creation message from the current description and records it through
 * MovementLogger.logAction; as a suspend function it must be called from a coroutine.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Auxiliar: logCreatedProductAction
 * Registra el movimiento al guardar un nuevo producto.
 */
suspend fun logCreatedProductAction(
    context: Context,
    db : AppDatabase,
    idUsuario : Int ,
    usuarioActual : String,
    descripcion : MutableState<String>
){
    // The description is read when this runs, so "Leche" gives "Se creó el producto: Leche".
    MovementLogger.logAction(
        context = context,
        db = db,
        idUsuario = idUsuario,
        usuarioActual = usuarioActual,
        accion = "Se creó el producto: ${descripcion.value}"
    )
}
