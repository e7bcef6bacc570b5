/*
 * Declares Room access to the movements table: single or batch inserts that replace rows on key
 * conflict, reads ordered newest timestamp first, and a delete of every row.
 */
package com.example.cotipos

import kotlinx.coroutines.flow.Flow

// --- DAOs ---
@androidx.room.Dao
interface MovementDao {
    @androidx.room.Insert(onConflict = 1) // OnConflictStrategy.REPLACE
    suspend fun insertMovement(movement: MovementEntity)

    @androidx.room.Insert(onConflict = 1) // OnConflictStrategy.REPLACE
    suspend fun insertAllMovements(movements: List<MovementEntity>)

    @androidx.room.Query("SELECT * FROM movements ORDER BY timestamp DESC")
    fun getAllMovements(): Flow<List<MovementEntity>>

    /**
     * Same query as getAllMovements, but returns one snapshot instead of a stream.
     */
    @androidx.room.Query("SELECT * FROM movements ORDER BY timestamp DESC")
    suspend fun getAllMovementsSync(): List<MovementEntity>

    @androidx.room.Query("DELETE FROM movements")
    suspend fun deleteAllMovements()
}
