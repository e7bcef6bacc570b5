package com.example.cotipos

import kotlinx.coroutines.CoroutineScope

// Marks the active shift, if any, as no longer active
internal class DeactivateTurnoTask(private val db: AppDatabase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val turnoEntity = db.turnoDao().getTurnoActivo()
        if (turnoEntity != null) {
            val turnoDao = db.turnoDao()
            // copy keeps every other field, so only activo changes in the stored row.
            turnoDao.update(turnoEntity.copy(isActive = false))
        }
        return Unit
    }
}
