package com.example.cotipos

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncAllDataAndNotify(
    context: Context,
    db: AppDatabase
) {
    // Any Exception from the sync, whatever its cause, produces the same connection-error toast.
    // The stack trace goes to standard error.
    try {
        // Sync data to the local DB
        SyncRepository.syncAllDataToLocalDb(context, db)

        // Show toast on Main dispatcher
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "¡Sincronizado con éxito!", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Show an error toast on the Main dispatcher
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                "Error: No se pudo conectar con el servidor",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
