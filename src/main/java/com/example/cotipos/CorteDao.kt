/*
 * Room access to the cortes table: a single insert fails on a key conflict while the bulk insert
 * replaces, and reads come as a newest-first Flow that re-emits on change, a one-shot list, or one
 * row per turnoId (null when none).
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CorteDao {
    @Insert
    suspend fun insertCorte(corte: CorteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCortes(cortes: List<CorteEntity>)

    @Query("DELETE FROM cortes")
    suspend fun deleteAllCortes()

    @Query("SELECT * FROM cortes ORDER BY fechaCorte DESC")
    fun getAllCortes(): Flow<List<CorteEntity>>

    @Query("SELECT * FROM cortes")
    suspend fun getAllCortesSync(): List<CorteEntity>

    @Query("SELECT * FROM cortes WHERE turnoId = ?")
    suspend fun getCorteByTurno(turnoId: String): CorteEntity?
}
