/*
 * Runs SyncRepository between the two in-memory databases: sales registered on the secondary reach
 * main over the loopback SyncServer, lower its stock and can be cancelled, a sale made while the
 * server is down waits for a retry, and the manual sync reports through toasts. The server-device
 * flag is process state, so each test sets it before registering anything.
 */
package com.example.cotipos

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

// A main and a secondary device in one JVM: two databases, the main one's SyncServer on loopback and
// the secondary one's server address setting pointing at it.
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed at once so SyncServer can
     * bind it.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private lateinit var main: AppDatabase
    private lateinit var secondary: AppDatabase

    @Before
    fun setUp() {
        // The app's start may have started the server on its own port already.
        SyncServer.stop()
        main = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        secondary = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // The secondary's requests go to this address, where startServer binds main's server.
        PreferencesManager(context).saveServerIp("127.0.0.1:$port")
        // Settings outlive a test here: sales lower the stock with inventory control on, the default.
        PreferencesManager(context).setInventoryEnabled(true)
    }

    @After
    fun tearDown() {
        SyncServer.stop()
        main.close()
        secondary.close()
    }

    /**
     * Tests call this late when the server must be down at first.
     */
    private fun startServer() = SyncServer.start(main, port, "127.0.0.1")

    private fun sale(cashier: String) = SaleEntity(projectName = "2.0x Pan", totalAmount = 20.0, cashierName = cashier,
        isSecondaryCash = true, isSynced = false)

    private val items = listOf(SaleItemEntity(productName = "Pan", quantity = 2.0, priceAtSale = 10.0))

    @Test
    fun saleLowersStockOnlyWhileInventoryControlIsOn() = runBlocking {
        // No server runs here, so the sale lands in main directly: with control off the stock
        // stays 5, with it on 5 - 2 = 3.
        SyncRepository.setServerDevice(true)
        main.productDao().insertProduct(ProductEntity(barCode = "750", name = "Pan", price = 10.0, stock = 5.0))
        PreferencesManager(context).setInventoryEnabled(false)
        SyncRepository.registerSale(context, main, sale("ana"), items)
        assertEquals(5.0, main.productDao().getAllProductsSync().single().stock, 0.0)
        PreferencesManager(context).setInventoryEnabled(true)
        SyncRepository.registerSale(context, main, sale("ana"), items)
        assertEquals(3.0, main.productDao().getAllProductsSync().single().stock, 0.0)
    }

    @Test
    fun productReachesSecondaryAndSecondarySaleReachesMain() = runBlocking {
        SyncRepository.setServerDevice(true)
        // Stored in main while the flag says server device; only then does the process act as a
        // secondary.
        SyncRepository.syncProductToServer(context, main, ProductEntity(barCode = "750", name = "Pan", price = 10.0, stock = 5.0), false)
        startServer()
        SyncRepository.setServerDevice(false)

        // Each in-memory database is a store of its own.
        assertTrue(secondary.productDao().getAllProductsSync().isEmpty())
        SyncRepository.syncProductsToLocalDb(context, secondary)
        assertEquals(listOf("Pan"), secondary.productDao().getAllProductsSync().map { it.name })

        SyncRepository.registerSale(context, secondary, sale("ana"), items)
        // single() also shows main stored the sale exactly once.
        val received = main.saleDao().getAllSalesSync().single()
        // The main device's cut sums its non-cancelled sales.
        assertEquals(20.0, main.saleDao().getAllSalesSync().filter { !it.isCancelled }.sumOf { it.totalAmount }, 0.0)
        assertEquals("ana", received.cashierName)
        assertEquals(listOf("Pan"), main.saleDao().getItemsBySaleId(received.id).map { it.productName })
        // Main lowers its stock by the sale's quantity: 5 - 2 = 3.
        assertEquals(3.0, main.productDao().getAllProductsSync().single().stock, 0.0)
        assertTrue(secondary.saleDao().getAllSalesSync().single().isSynced)

        // Cancelled on the secondary device: it leaves the main one's cut and its stock comes back.
        SyncRepository.cancelSaleToServer(context, secondary, secondary.saleDao().getAllSalesSync().single().id)
        assertTrue(main.saleDao().getAllSalesSync().single().isCancelled)
        // Cancelling keeps the items on main and returns their stock: 3 + 2 = 5.
        assertEquals(listOf("Pan"), main.saleDao().getItemsBySaleId(received.id).map { it.productName })
        assertEquals(5.0, main.productDao().getAllProductsSync().single().stock, 0.0)
    }

    @Test
    fun saleMadeWhileServerIsDownIsSentOnceItIsBack() = runBlocking {
        SyncRepository.setServerDevice(false)
        SyncRepository.registerSale(context, secondary, sale("luis"), items)
        // With no server listening, the sale stays on the secondary, unsynced.
        assertTrue(!secondary.saleDao().getAllSalesSync().single().isSynced)

        startServer()
        SyncRepository.retryPendingSales(context, secondary)
        // The second retry finds nothing pending, so main still holds one sale.
        SyncRepository.retryPendingSales(context, secondary)
        assertEquals(listOf("luis"), main.saleDao().getAllSalesSync().map { it.cashierName })
        assertTrue(secondary.saleDao().getAllSalesSync().single().isSynced)
    }

    // The settings' manual sync; its toasts go through Dispatchers.Main, so it runs off the main thread.
    private fun manualSync(): String? {
        val job = CoroutineScope(Dispatchers.IO).launch { syncAllData(context, secondary) }
        // The test thread is the main looper's, so work posted through Dispatchers.Main runs only
        // when this loop idles it; the sleep keeps the wait from spinning.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs what was posted as the job finished, such as its final toast.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun manualSyncShowsFailureThenSuccess() {
        SyncRepository.setServerDevice(false)
        // No server is listening on the port yet, so the connection fails.
        assertEquals("Error: No se pudo conectar con el servidor", manualSync())
        startServer()
        assertEquals("¡Información sincronizada con éxito!", manualSync())
    }
}
