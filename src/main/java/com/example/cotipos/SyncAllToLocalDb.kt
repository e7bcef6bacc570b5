package com.example.cotipos

import android.content.Context

// Sends pending sales, then pulls every table from the server into the local database, one after another.
internal suspend fun syncAllToLocalDb(context: Context, db: AppDatabase) {
    // Each call finishes before the next starts. An exception stops the remaining calls, since
    // none is caught here.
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
}
