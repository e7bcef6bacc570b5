/*
 * Tests the Room database at the DAO level, without any UI. It opens the same singleton the app
 * uses and empties every table before each test. It then checks the schema version, the sale-item
 * cascade, inclusive cash-in date sums, barcode lookups and the movement log.
 */
package com.example.cotipos

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's database, opened the way the app opens it (AppDatabase.getDatabase -> AppDatabase_Impl).
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() = runBlocking {
        db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())
        // Room does not allow clearAllTables on the main thread, so it runs on IO.
        withContext(Dispatchers.IO) { db.clearAllTables() }
    }

    @Test
    fun opensVersion19ThroughTheGeneratedImpl() {
        assertTrue(db is AppDatabase_Impl)
        // Opening runs RoomOpenHelper's schema validation of all twelve tables.
        assertEquals(19, db.openHelper.writableDatabase.version)
    }

    @Test
    fun salesKeepTheirItemsUntilTheSaleIsDeleted() = runBlocking {
        val dao = db.saleDao()
        dao.insertSalesWithItems(
            listOf(SaleEntity(id = 1, projectName = "1.0x Pan", totalAmount = 10.0), SaleEntity(id = 2, projectName = "2.0x Leche", totalAmount = 40.0)),
            listOf(SaleItemEntity(saleId = 1, productName = "Pan", quantity = 1.0, priceAtSale = 10.0),
                SaleItemEntity(saleId = 2, productName = "Leche", quantity = 2.0, priceAtSale = 20.0))
        )
        // Of sales 1 and 2, getLastSale returns id 2. The items of sale 2 come back without those
        // of sale 1.
        assertEquals(2L, dao.getLastSale()!!.id)
        assertEquals(listOf("Leche"), dao.getItemsBySaleId(2).map { it.productName })
        // ON DELETE CASCADE (foreign keys are switched on when the database opens).
        dao.deleteAllSales()
        assertTrue(dao.getAllSaleItemsSync().isEmpty())
        // After the cascade, both tables are empty, and getLastSale gives null rather than
        // throwing.
        assertNull(dao.getLastSale())
    }

    @Test
    fun cashInTotalsCountBothBoundsOfTheRange() = runBlocking {
        val dao = db.cashInDao()
        dao.insert(CashInEntity(concept = "Fondo", amount = 100.0, timestamp = 1000, userName = "ana"))
        dao.insert(CashInEntity(concept = "Cambio", amount = 50.0, timestamp = 2000, userName = "luis"))
        dao.insert(CashInEntity(concept = "Otro", amount = 7.0, timestamp = 3000, userName = "ana"))
        // Both bounds count: the range 1000..2000 sums 100 + 50 = 150.
        assertEquals(150.0, dao.getTotalCashInsByDate(1000, 2000)!!, 0.0)
        // Filtering by user over 0..5000 sums 100 + 7 = 107.
        assertEquals(107.0, dao.getTotalCashInsByDateAndUser(0, 5000, "ana")!!, 0.0)
        // A range with no rows gives null, not 0, because SQL SUM over no rows is NULL.
        assertNull(dao.getTotalCashInsByDate(4000, 5000))
        // first() takes the Flow's current list, which is ordered newest timestamp first.
        assertEquals(listOf(3000L, 2000L, 1000L), dao.getAllCashIns().first().map { it.timestamp })
    }

    @Test
    fun productsAreFoundByBarcodeAndActionsAreLogged() = runBlocking {
        val dao = db.productDao()
        dao.insertProduct(ProductEntity(barCode = "750100", name = "Pan", price = 10.0, stock = 5.0))
        val pan = dao.getProductByBarCode("750100")!!
        dao.updateProduct(pan.copy(stock = 3.0))
        // Both barcode lookups return the same row, and the stock reflects the update.
        assertEquals(3.0, dao.getByCodigoBarras("750100")!!.stock, 0.0)
        assertNull(dao.getProductByBarCode("000"))

        // Writes exactly one movement row with the given user id, name and action text.
        MovementLogger.logAction(ApplicationProvider.getApplicationContext(), db, 7, "ana", "Se creó el producto: Pan")
        val logged = db.movementDao().getAllMovementsSync().single()
        assertEquals(listOf(7, "ana", "Se creó el producto: Pan"), listOf(logged.userId, logged.userName, logged.action))
    }
}
