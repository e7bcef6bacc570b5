/*
 * Runs SyncRepository.syncAllDataToLocalDb, then on the main dispatcher shows a long toast: a
 * success message if the call returns, or an error message if it throws any Exception, which is
 * printed and not rethrown.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncAllData(context: Context, db: AppDatabase) {
    try {
        SyncRepository.syncAllDataToLocalDb(context, db)
        
        // The toast is shown on the main dispatcher, whatever dispatcher the caller is on.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "¡Información sincronizada con éxito!", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Error: No se pudo conectar con el servidor", Toast.LENGTH_LONG).show()
        }
    }
}
