/*
 * Mirrors CashInDao for the cash_outs table with the same query shapes: inserts, a wipe, a
 * newest-first Flow, a full one-shot read, and inclusive date-range sums that return null when
 * nothing matches.
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CashOutDao {
    @Insert
    suspend fun insert(cashOut: CashOutEntity)

    /**
     * REPLACE lets a restore overwrite rows whose key already exists instead of failing on the
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCashOuts(cashOuts: List<CashOutEntity>)

    @Query("DELETE FROM cash_outs")
    suspend fun deleteAllCashOuts()

    @Query("SELECT * FROM cash_outs ORDER BY timestamp DESC")
    fun getAllCashOuts(): Flow<List<CashOutEntity>>

    @Query("SELECT * FROM cash_outs")
    suspend fun getAllCashOutsSync(): List<CashOutEntity>

    @Query("SELECT SUM(amount) FROM cash_outs WHERE timestamp >= ? AND timestamp <= ?")
    suspend fun getTotalCashOutsByDate(startTime: Long, endTime: Long): Double?

    @Query("SELECT SUM(amount) FROM cash_outs WHERE timestamp >= ? AND timestamp <= ? AND userName = ?")
    suspend fun getTotalCashOutsByDateAndUser(startTime: Long, endTime: Long, userName: String): Double?
}
