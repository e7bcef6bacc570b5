package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SaleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSale(sale: SaleEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSaleItems(items: List<SaleItemEntity>)

    // Newest first.
    @Query("SELECT * FROM sales ORDER BY saleDate DESC")
    fun getAllSales(): Flow<List<SaleEntity>>

    // The sale with the highest id (its id is the ticket's folio), or null when there is none.
    @Query("SELECT * FROM sales ORDER BY id DESC LIMIT 1")
    suspend fun getLastSale(): SaleEntity?

    @Query("SELECT * FROM sale_items WHERE saleId = ?")
    suspend fun getItemsBySaleId(saleId: Long): List<SaleItemEntity>

    @Query("SELECT * FROM sales")
    suspend fun getAllSalesSync(): List<SaleEntity>

    @Query("SELECT * FROM sale_items")
    suspend fun getAllSaleItemsSync(): List<SaleItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSales(sales: List<SaleEntity>)

    @Query("DELETE FROM sales")
    suspend fun deleteAllSales()

    // Sales and their items are written in one transaction (SaleDao_Impl.runSaleTransaction).
    @Transaction
    suspend fun insertSalesWithItems(sales: List<SaleEntity>, items: List<SaleItemEntity>) {
        insertAllSales(sales)
        insertSaleItems(items)
    }
}
