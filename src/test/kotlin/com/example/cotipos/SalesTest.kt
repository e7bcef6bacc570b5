/*
 * Runs the sales screen from MainActivity's start in a 480dp by 1400dp window, logged in as the
 * cashier ana, whose lines can be removed only with an admin password. The seeding lambda stores
 * an admin and ana with bcrypt hashes, four products (one sold by weight, one with no stock) and
 * the client Luis with a 10% discount. It also clears the printer preferences and marks the terms
 * as accepted. Each test opens a sale with newSale, adds products with scan, fills amounts through
 * field, and then checks the stored sales, stock, toasts, printed text or share intent. Work
 * posted to the main looper is run by waitOnMain before its conditions are checked.
 */
package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** The sales screen, run from the app's start with a logged-in cashier. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1400dp")
class SalesTest {
    /**
     * Left unannotated so that it runs only inside chain, after the seeding.
     */
    private val rule = createAndroidComposeRule<MainActivity>()
    private val db get() = AppDatabase.getDatabase(rule.activity)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // ana's requireAdminToDeleteItem flag is what the line-removal test relies on.
        db.userDao().insertAllUsers(listOf(
            UserEntity(username = "admin", passwordHash = BCrypt.hashpw("admin", BCrypt.gensalt()), role = "ADMIN"),
            UserEntity(username = "ana", passwordHash = BCrypt.hashpw("1234", BCrypt.gensalt()), role = "CAJERO", requireAdminToDeleteItem = true)
        ))
        // Pan and Leche feed the totals, Queso is weighed per kilogram, and Huevo's zero stock
        // triggers a refusal.
        db.productDao().insertAllProducts(listOf(
            ProductEntity(barCode = "111", name = "Pan", price = 10.0, stock = 10.0),
            ProductEntity(barCode = "222", name = "Leche", price = 20.0, stock = 5.0),
            ProductEntity(barCode = "333", name = "Queso", price = 80.0, stock = 10.0, isAssetByWeight = true),
            ProductEntity(barCode = "444", name = "Huevo", price = 3.0, stock = 0.0)
        ))
        // Luis's discount of 10 lowers the unit prices in the first test.
        db.clientDao().insertAllClients(listOf(ClientEntity(nombre = "Luis", descuento = 10)))
        // Leaves no saved printer; only the first test saves one.
        context.getSharedPreferences("PrinterPrefs", Context.MODE_PRIVATE).edit().clear().commit()
        // Pre-accepts the terms stored in LoginPrefs.
        context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().putBoolean("terms_accepted", true).commit()
        // The session is ana's, found by username because the ids are generated.
        PreferencesManager(context).saveSession(db.userDao().getAllUsersSync().first { it.username == "ana" }.id)
    }).around(rule)

    /**
     * Exact text match within 10 seconds.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Opens a fresh sale panel and waits for its scan field.
     */
    private fun newSale() {
        // The button's label sits in a part with its own (cleared) semantics.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Nueva venta", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Nueva venta", useUnmergedTree = true).performClick()
        waitForText("Código o nombre del producto")
    }

    /**
     * Types a code into the scan field and submits it with the IME action, which adds the matching
     * product.
     */
    private fun scan(code: String) {
        rule.onNodeWithText("Código o nombre del producto").performTextInput(code)
        rule.onNodeWithText("Código o nombre del producto").performImeAction()
    }

    /** The n-th text field of the sale panel, cart lines' quantities aside: 0 is the scan field, then the payment amounts. */
    private fun field(n: Int) = rule.onAllNodes(hasSetTextAction() and !hasText("Cant."))[n]

    // The toasts and the ticket are posted from the sale's IO work to the main thread: run what is posted there.
    private fun waitOnMain(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // Runs the tasks queued on the main looper, such as toasts or the ticket, before each
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Compares the whole text of the latest toast.
     */
    private fun waitForToast(text: String) = waitOnMain { ShadowToast.getTextOfLatestToast() == text }

    /**
     * All stored sales, read directly from the database.
     */
    private fun sales() = runBlocking { db.saleDao().getAllSalesSync() }

    /**
     * Waits until exactly n sales are stored.
     */
    private fun waitForSales(n: Int) = rule.waitUntil(10_000) { sales().size == n }

    @Test
    fun cashSaleWithClientDiscountAndWeighedItemIsStoredAndPrinted() {
        // Only this test has a printer saved, under the address "PRN-1".
        ThermalPrinterManager(rule.activity).savePrinter("PRN-1")
        newSale()
        scan("111")
        scan("222")
        waitForText("1x Leche")
        // The client's 10% discount lowers the unit prices.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasText("Cliente"))).performClick()
        // Picks Luis from the client list through the click action.
        rule.onNodeWithText("Luis").performSemanticsAction(SemanticsActions.OnClick)
        // With 10% off, Pan is 9 and Leche 18, so the total is 27.
        waitForText("TOTAL: $27.00")
        scan("333")
        // Queso's 80 per kilogram with 10% off is 72.
        waitForText("Precio Base: $72.00 / Kg")
        rule.onNodeWithText("Peso (Kg)").performTextInput("0.5")
        rule.onNodeWithText("Agregar al carrito").performClick()
        // 0.5 kg × 72 = 36, and 27 + 36 = 63.
        waitForText("TOTAL: $63.00")
        // Field 1 is the cash received.
        field(1).performTextInput("100")
        // 100 paid minus 63 is 37.
        waitForText("CAMBIO: $37.00")
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForSales(1)

        // A single stored sale holding the totals, the client and the payment method.
        val sale = sales().single()
        assertEquals(63.0, sale.totalAmount, 0.001)
        assertEquals(37.0, sale.changeAmount, 0.001)
        assertEquals("Luis", sale.clientName)
        assertEquals("EFECTIVO", sale.paymentMethod)
        val items = runBlocking { db.saleDao().getItemsBySaleId(sale.id) }
        // priceAtSale holds each unit price after the client's discount.
        assertEquals(listOf("Pan" to 9.0, "Leche" to 18.0, "Queso" to 72.0), items.map { it.productName to it.priceAtSale })
        // Waits, running the main-thread work, until BluetoothPrinterLink.printed("PRN-1")
        // contains the total.
        waitOnMain { BluetoothPrinterLink.printed("PRN-1").contains("TOTAL: $63.00") }
        val stock = runBlocking { db.productDao().getAllProductsSync() }.associate { it.name to it.stock }
        // Each sold amount is taken from stock: 10 − 1, 5 − 1 and 10 − 0.5; Huevo is untouched.
        assertEquals(mapOf("Pan" to 9.0, "Leche" to 4.0, "Queso" to 9.5, "Huevo" to 0.0), stock)
        val ticket = BluetoothPrinterLink.printed("PRN-1")
        assertTrue(ticket, ticket.contains("CLIENTE: Luis") && ticket.contains("CAMBIO: $37.00") && ticket.contains("0.500x Queso"))
        // The printed sale closes the panel; the next sale opens on an emptied ticket.
        newSale()
        // The new sale starts at a zero total.
        waitForText("TOTAL: $0.00")
    }

    @Test
    fun aSecondaryDeviceSellsWhileTheMainOneIsDown() {
        // As the login screen's network card leaves it: a client whose server does not answer.
        PreferencesManager(rule.activity).saveServerIp("127.0.0.1:" + ServerSocket(0).use { it.localPort })
        // Marks this device as secondary; together with the saved address of a port no longer
        // listening, the main device cannot be reached.
        SyncRepository.setServerDevice(false)
        newSale()
        scan("111")
        // 10 covers Pan's price exactly.
        field(1).performTextInput("10")
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForSales(1)
        // The sale is still stored, only flagged as not synced.
        assertFalse(sales().single().isSynced)
        newSale()
        waitForText("TOTAL: $0.00")
    }

    @Test
    fun shortPaymentAndMissingStockAreRefused() {
        newSale()
        scan("111")
        // 5 is less than Pan's 10, so the sale is expected to be refused.
        field(1).performTextInput("5")
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForToast("Error: La cantidad ingresada es inferior al total de la venta.")
        // Huevo has zero stock; even with 100 paid, the sale is refused by name.
        scan("444")
        field(1).performTextReplacement("100")
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForToast("Stock insuficiente: Huevo")
        // Neither attempt stored a sale.
        assertEquals(0, sales().size)
    }

    @Test
    fun cardMixedAndSharedSalesRun() {
        newSale()
        scan("111")
        // A card payment needs no typed amount.
        rule.onNodeWithText("Tarjeta").performClick()
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForSales(1)
        assertEquals("TARJETA", sales()[0].paymentMethod)

        newSale()
        scan("222")
        rule.onNodeWithText("Mixto").performClick()
        // Fields 1 and 2 are the cash and card parts: 5 + 15 covers Leche's 20.
        field(1).performTextInput("5")
        field(2).performTextInput("15")
        rule.onNodeWithText("Confirmar venta").performClick()
        waitForSales(2)
        // The method string records both parts with one decimal each.
        assertEquals("MIXTO (Ef:5.0/Tar:15.0)", sales().last().paymentMethod)

        // 0.70 + 0.10 is not 0.80 as Doubles, yet it covers the total to the cent.
        newSale()
        scan("333")
        // 0.01 kg × 80 = 0.80, with no client discount.
        rule.onNodeWithText("Peso (Kg)").performTextInput("0.01")
        rule.onNodeWithText("Agregar al carrito").performClick()
        rule.onNodeWithText("Mixto").performClick()
        field(1).performTextInput("0.70")
        // As Doubles, 0.70 + 0.10 is 0.7999999999999999, just under 0.80.
        field(2).performTextInput("0.10")
        val layout = mutableListOf<TextLayoutResult>()
        // Reads the line's layout result to get the color it is drawn in.
        rule.onNodeWithText("Total ingresado: $0.80 / $0.80").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        // The test expects white text for this amount, which covers the total to the cent.
        assertEquals(Color.White, layout.single().layoutInput.style.color)
        rule.onNodeWithText("Confirmar venta").performClick()
        // The sale is accepted despite the Double sum falling short.
        waitForSales(3)

        newSale()
        scan("111")
        field(1).performTextInput("10")
        // This button stores the sale and also shares its ticket.
        rule.onNodeWithText("Confirmar y Compartir").performClick()
        waitForSales(4)
        // The chooser is started from posted work, so the main looper is idled until an activity
        // start is recorded.
        waitOnMain { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared ticket text sits in the EXTRA_TEXT of the intent wrapped by the chooser.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("1x Pan") && shared.contains("TOTAL: $10.00"))
    }

    @Test
    fun editingALineQuantityChangesTheTotal() {
        newSale()
        scan("111")
        waitForText("1x Pan")
        // The line's quantity field is labelled "Cant."; 3 replaces the quantity of 1.
        rule.onNodeWithText("Cant.").performTextReplacement("3")
        waitForText("3x Pan")
        // 3 × 10 = 30.
        waitForText("TOTAL: $30.00")
    }

    @Test
    fun calculatorResultIsTheCashReceived() {
        newSale()
        scan("111")
        rule.onNodeWithContentDescription("Calculadora").performClick()
        // Keys are clicked through their semantics actions: 8 + 7 = 15.
        for (key in listOf("8", "+", "7", "=")) rule.onNodeWithText(key).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("15").assertExists()
        rule.onNodeWithText("Usar como pago").performSemanticsAction(SemanticsActions.OnClick)
        // 15 received minus Pan's 10 gives 5 in change.
        waitForText("CAMBIO: $5.00")
    }

    @Test
    fun removingALineAsksForAnAdminPassword() {
        newSale()
        scan("111")
        waitForText("1x Pan")
        // ana's flag makes the removal ask for authorization first.
        rule.onNodeWithContentDescription("Quitar Pan").performClick()
        waitForText("Autorización requerida")
        // "1234" is ana's own password, and ana is not an admin, so it is refused.
        rule.onNodeWithText("Contraseña de administrador").performTextInput("1234")
        rule.onNodeWithText("Autorizar").performClick()
        waitForText("Contraseña incorrecta o el usuario no es administrador")
        // "admin" is the admin user's password, which authorizes the removal.
        rule.onNodeWithText("Contraseña de administrador").performTextReplacement("admin")
        rule.onNodeWithText("Autorizar").performClick()
        // The line is gone once authorized.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("1x Pan").fetchSemanticsNodes().isEmpty() }
    }
}
