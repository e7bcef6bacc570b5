package com.example.cotipos

import android.content.Context

// Audit log: every product, stock, department and sale action writes one row to `movements`.
object MovementLogger {
    suspend fun logAction(context: Context, db: AppDatabase, idUsuario: Int, usuarioActual: String, accion: String) {
        db.movementDao().insertMovement(
            MovementEntity(userId = idUsuario, userName = usuarioActual, action = accion, timestamp = System.currentTimeMillis())
        )
    }
}
