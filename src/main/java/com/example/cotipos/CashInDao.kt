/*
 * Room access to the cash_ins table. It offers single and bulk inserts, a full wipe, a
 * newest-first Flow for the list screen, a one-shot read for backups, and date-range sums,
 * optionally filtered by user.
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CashInDao {
    @Insert
    suspend fun insert(cashIn: CashInEntity)

    /**
     * With REPLACE, a row whose key already exists overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCashIns(cashIns: List<CashInEntity>)

    @Query("DELETE FROM cash_ins")
    suspend fun deleteAllCashIns()

    @Query("SELECT * FROM cash_ins ORDER BY timestamp DESC")
    fun getAllCashIns(): Flow<List<CashInEntity>>

    @Query("SELECT * FROM cash_ins")
    suspend fun getAllCashInsSync(): List<CashInEntity>

    /**
     * Both bounds are inclusive. When no rows match, SUM yields NULL, so callers get null rather
     * than 0.
     */
    @Query("SELECT SUM(amount) FROM cash_ins WHERE timestamp >= ? AND timestamp <= ?")
    suspend fun getTotalCashInsByDate(startTime: Long, endTime: Long): Double?

    @Query("SELECT SUM(amount) FROM cash_ins WHERE timestamp >= ? AND timestamp <= ? AND userName = ?")
    suspend fun getTotalCashInsByDateAndUser(startTime: Long, endTime: Long, userName: String): Double?
}
