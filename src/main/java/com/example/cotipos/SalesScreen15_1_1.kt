package com.example.cotipos

import f4.B_2

// Marks the active shift, if any, as no longer active
internal class SalesScreen15_1_1(private val db: AppDatabase) : suspend (B_2) -> Unit {
    override suspend fun invoke(scope: B_2): Unit {
        val turnoEntity = db.turnoDao().getTurnoActivo()
        if (turnoEntity != null) {
            val turnoDao = db.turnoDao()
            // copy keeps every other field, so only activo changes in the stored row.
            turnoDao.update(turnoEntity.copy(isActive = false))
        }
        return Unit
    }
}
