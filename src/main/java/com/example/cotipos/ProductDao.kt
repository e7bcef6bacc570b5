/*
 * Room DAO for the products table; Room generates its implementation, and the Flow query emits
 * again whenever the products table changes.
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {
    @Query("SELECT * FROM products ORDER BY name ASC")
    fun getAllProducts(): Flow<List<ProductEntity>>

    /**
     * Has no ORDER BY, unlike getAllProducts, so rows come back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM products")
    suspend fun getAllProductsSync(): List<ProductEntity>

    @Query("SELECT * FROM products WHERE barCode = ? LIMIT 1")
    suspend fun getProductByBarCode(barCode: String): ProductEntity?

    // Same lookup, used by the product form's duplicate-barcode check.
    @Query("SELECT * FROM products WHERE barCode = ? LIMIT 1")
    suspend fun getByCodigoBarras(codigoBarras: String): ProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(product: ProductEntity)

    /**
     * Rows are matched by primary key; an id with no matching row changes nothing.
     */
    @Update
    suspend fun updateProduct(product: ProductEntity)

    @Delete
    suspend fun deleteProduct(product: ProductEntity)

    /**
     * With REPLACE, a product whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProducts(products: List<ProductEntity>)

    @Query("DELETE FROM products")
    suspend fun deleteAllProducts()
}
