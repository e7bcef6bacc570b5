/*
 * Brings the local database up to date by first resending pending sales and then pulling each
 * catalog in turn. The calls run one after another in this coroutine. The first exception stops
 * the remaining steps and is only logged, so steps already finished keep their results.
 */
package com.example.cotipos

import android.content.Context
import android.util.Log

suspend fun syncCatalogsSafely(context: Context, db: AppDatabase) {
    try {
        // Pending sales are retried before any catalog is pulled.
        SyncRepository.retryPendingSales(context, db)

        SyncRepository.syncProductsToLocalDb(context, db)
        SyncRepository.syncClientsToLocalDb(context, db)
        SyncRepository.syncUsersToLocalDb(context, db)
        SyncRepository.syncCashInsToLocalDb(context, db)
        SyncRepository.syncCashOutsToLocalDb(context, db)
        SyncRepository.syncCortesToLocalDb(context, db)
        SyncRepository.syncMovementsToLocalDb(context, db)
        SyncRepository.syncProjectsToLocalDb(context, db)
        SyncRepository.syncProjectIngredientsToLocalDb(context, db)
        SyncRepository.syncTurnosToLocalDb(context, db)

        Log.i("SyncSuccess", "Sincronización segura de catálogos completada en SalesScreen.")
    } catch (e: Exception) {
        Log.e("SyncError", "Error en la sincronización automática: ${e.message}")
    }
}
