package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TurnoDao {
    @Update
    suspend fun update(turno: TurnoEntity)

    // The most recently opened shift that is still active, or null.
    @Query("SELECT * FROM turno_table WHERE isActive = 1 ORDER BY id DESC LIMIT 1")
    suspend fun getTurnoActivo(): TurnoEntity?

    @Query("SELECT * FROM turno_table")
    suspend fun getAllTurnosSync(): List<TurnoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTurnos(turnos: List<TurnoEntity>)

    @Query("DELETE FROM turno_table")
    suspend fun deleteAllTurnos()
}
