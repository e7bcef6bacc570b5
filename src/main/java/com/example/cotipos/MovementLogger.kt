package com.example.cotipos

import android.content.Context
import kotlinx.coroutines.runBlocking

// Audit log: product, stock, department and sale actions each write one row to `movements`.
// A plain blocking call: the callers run it on Dispatchers.IO (withContext(Dispatchers.IO) or a coroutine there).
object MovementLogger {
    fun logAction(context: Context, db: AppDatabase, idUsuario: Int, usuarioActual: String, accion: String) {
        runBlocking {
            db.movementDao().insertMovement(
                MovementEntity(userId = idUsuario, userName = usuarioActual, action = accion, timestamp = System.currentTimeMillis())
            )
        }
    }
}
