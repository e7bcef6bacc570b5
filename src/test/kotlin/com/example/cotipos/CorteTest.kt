/*
 * Tests the cash cut against seeded data: a 100.00 cash sale, a 50.00 card sale, a cancelled 30.00
 * cash sale, one item whose cost gives the profit, two products for a live sale and a cashier's
 * open shift with id 7. The rule chain seeds the database, then stores session 1, then launches
 * MainActivity, so the admin is restored before any screen is used. Most tests open the cut and
 * assert its amounts. They print to a saved printer address and read back what
 * BluetoothPrinterLink received for it. The shift tests go through closeShift and then check the
 * stored corte.
 */
package com.example.cotipos

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash cut, the day's sales and their tickets, shift close, cuts history, cash in and out. */
@RunWith(RobolectricTestRunner::class)
class CorteTest {
    /**
     * Wrapped by the chain below, so the activity starts only after seeding and after the saved
     * session.
     */
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Read through the activity on each use, so it is the same database instance the app works
     * with.
     */
    private val db get() = AppDatabase.getDatabase(rule.activity)
    /**
     * Saved as the chosen printer before printing, and later used as the key to read
     * BluetoothPrinterLink.printed.
     */
    private val printer = "00:11:22:33:44:55"

    // Logged in: admin (id 1); ana (id 2) is a cashier with an open shift and no extra permission.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        db.userDao().insertAllUsers(listOf(
            UserEntity(id = 1, username = "admin", passwordHash = "", role = "ADMIN"),
            UserEntity(id = 2, username = "ana", passwordHash = "", role = "CAJERO"),
        ))
        // The shift belongs to user 2. A later test expects the stored corte to carry this id as
        // the string "7".
        db.turnoDao().insertAllTurnos(listOf(TurnoEntity(id = 7, userId = 2, userName = "ana")))
        db.productDao().insertAllProducts(listOf(
            ProductEntity(barCode = "111", name = "Pan", price = 10.0, costPrice = 6.0, stock = 10.0),
            ProductEntity(barCode = "222", name = "Leche", price = 20.0, costPrice = 15.0, stock = 5.0),
        ))
        // Only sale 1 gets an item, and 2 × (50.00 − 30.00) = 40.00 is the whole seeded gross
        // profit. Sale 3 is cancelled, so its 30.00 must stay out of the cash totals.
        db.saleDao().insertSalesWithItems(
            listOf(
                SaleEntity(id = 1, totalAmount = 100.0, cashAmount = 100.0, cashReceived = 100.0, clientName = "Venta General", cashierName = "ana", paymentMethod = "EFECTIVO"),
                SaleEntity(id = 2, totalAmount = 50.0, cardAmount = 50.0, clientName = "Venta General", cashierName = "ana", paymentMethod = "TARJETA"),
                SaleEntity(id = 3, totalAmount = 30.0, cashAmount = 30.0, clientName = "Venta General", cashierName = "admin", isCancelled = true),
            ),
            listOf(SaleItemEntity(saleId = 1, productName = "Café", quantity = 2.0, priceAtSale = 50.0, costAtSale = 30.0))
        )
    }).around(object : org.junit.rules.ExternalResource() {
        override fun before() {
            val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            // Only the saved session is set here. freshApp left UserSession null, which is why the
            // helpers wait for a user to appear.
            PreferencesManager(context).saveSession(1)
        }
    }).around(rule)

    /**
     * With substring = true, a label such as "Corte:" matches the longer text that contains it.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onNode demands a single scrollable node. That node is scrolled until a child containing the
     * text is in view, so the following assertions can reach it.
     */
    private fun scrollTo(text: String) =
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring = true))

    /**
     * Sends the click action without a touch, so it also reaches entries shown in a popup.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    private fun openMenuEntry(entry: String) {
        // Waiting for the restored user keeps the menu from being opened before login finishes.
        rule.waitUntil(10_000) { UserSession.currentUser != null }
        rule.onNodeWithContentDescription("Menú").performClick()
        click(entry)
    }

    /** The cut view as the sales screen shows it (test path until the sales screen opens it). */
    private fun openCut() {
        rule.waitUntil(10_000) { UserSession.currentUser != null }
        ThermalPrinterManager(rule.activity).savePrinter(printer)
        // Replaces the activity's content with the cut view alone, passing it an empty lambda.
        rule.runOnUiThread { rule.activity.setContent { MaterialTheme { CorteDelDiaView(rule.activity) {} } } }
        waitForText("Corte:")
    }

    @Test
    fun cashInAndOutAreCountedInTheCutWhichLeavesCancelledSalesOutAndPrints() {
        // Records a cash-in of 20.00 and leaves that screen, then records a cash-out of 10.00.
        openMenuEntry("Entrada de efectivo")
        click("Nueva entrada")
        rule.onNodeWithText("Concepto").performTextInput("Fondo")
        rule.onNodeWithText("Monto").performTextInput("20")
        click("Guardar")
        waitForText("Fondo")
        rule.onNodeWithContentDescription("Regresar").performClick()
        openMenuEntry("Salida de efectivo")
        click("Nueva salida")
        rule.onNodeWithText("Concepto").performTextInput("Hielo")
        rule.onNodeWithText("Monto").performTextInput("10")
        click("Guardar")
        waitForText("Hielo")

        openCut()
        waitForText("Otras Entradas en Efectivo: +$20.00")
        rule.onNodeWithText("💵 Ventas Totales en Efectivo: $100.00").assertExists()
        rule.onNodeWithText("💳 Ventas Totales con Tarjeta: $50.00").assertExists()
        rule.onNodeWithText("📉 Salidas en Efectivo: -$10.00").assertExists()
        // Cash in the box is 100.00 in cash sales + 20.00 in − 10.00 out = 110.00. The cancelled
        // 30.00 adds nothing.
        rule.onNodeWithText("TOTAL DINERO EN EFECTIVO EN CAJA: $110.00").assertExists()
        scrollTo("Monto Cancelado:")
        rule.onNodeWithText("$30.00").assertExists()
        scrollTo("UTILIDAD BRUTA")
        // The gross profit is the seeded Café line alone: 2 × (50.00 − 30.00) = 40.00.
        rule.onNodeWithText("$40.00").assertExists()
        scrollTo("Imprimir Corte de Caja")
        click("Imprimir Corte de Caja")
        // The ticket text sent to the saved address. Passing it as the message prints it whenever
        // a check fails.
        val printed = BluetoothPrinterLink.printed(printer)
        assertTrue(printed, printed.contains("CORTE DE CAJA DIARIO"))
        assertTrue(printed, printed.contains("TOTAL DINERO EN CAJA:    $ 110.00"))
        assertTrue(printed, printed.contains("Ventas Canceladas:    1"))
    }

    @Test
    fun aSaleOnTheSalesScreenKeepsEachLinesCostForTheCutsProfitAndTaxes() {
        ThermalPrinterManager(rule.activity).savePrinter(printer)
        // useUnmergedTree finds the text inside a merged button node.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Nueva venta", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Nueva venta", useUnmergedTree = true).performClick()
        // Each code is typed and sent with the keyboard action. This adds Pan at 10.00 and Leche
        // at 20.00, for a 30.00 total.
        for (code in listOf("111", "222")) {
            rule.onNodeWithText("Código o nombre del producto").performTextInput(code)
            rule.onNodeWithText("Código o nombre del producto").performImeAction()
        }
        waitForText("TOTAL: $30.00")
        rule.onNodeWithText("Tarjeta").performScrollTo().performClick()
        rule.onNodeWithText("Confirmar venta").performScrollTo().performClick()
        // Three sales were seeded, so a fourth row means this sale was stored.
        rule.waitUntil(10_000) { runBlocking { db.saleDao().getAllSalesSync() }.size == 4 }
        // The printed sale closes the sale panel.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Nueva venta", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        click("Ver ventas")
        // Café's 40.00 of the seeded sale, then (10 - 6) + (20 - 15) of this one; taxes are 16% of it.
        scrollTo("UTILIDAD BRUTA")
        rule.onNodeWithText("$49.00").assertExists()
        scrollTo("Impuestos Estimados")
        // 0.16 × 49.00 = 7.84.
        rule.onNodeWithText("$7.84").assertExists()
        scrollTo("Imprimir Corte de Caja")
        click("Imprimir Corte de Caja")
        val printed = BluetoothPrinterLink.printed(printer)
        // The printed lines pad amounts to fixed columns, so the spaces in these strings must
        // match exactly.
        assertTrue(printed, printed.contains("UTILIDAD BRUTA:     $  49.00") && printed.contains("IMPUESTOS (16%):    $   7.84"))
    }

    @Test
    fun aSalesTicketOpensReprintsAndIsCancelled() {
        openCut()
        click("Ver ventas")
        waitForText("Folio: 000001")
        // Sale 1's folio is shown zero-padded to six digits. Its ticket repeats the folio in
        // capitals.
        click("Folio: 000001")
        waitForText("FOLIO: 000001")
        click("Reimprimir")
        assertTrue(BluetoothPrinterLink.printed(printer).contains("REIMPRESO"))
        click("Cancelar Venta")
        click("Sí, cancelar venta")
        // Polls the stored row until sale 1 is marked cancelled.
        rule.waitUntil(10_000) { runBlocking { db.saleDao().getAllSalesSync().first { it.id == 1L }.isCancelled } }
        // Sale 3 was seeded as cancelled, so with sale 1 cancelled too, at least two CANCELADA
        // labels are expected.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("CANCELADA").fetchSemanticsNodes().size >= 2 }
    }

    @Test
    fun aCashierWithoutThePermissionCannotCancelAndClosesTheShiftWithADiscrepancy() {
        rule.waitUntil(10_000) { UserSession.currentUser != null }
        // Switches to the cashier both in memory and in the saved session before the cut opens.
        UserSession.currentUser = runBlocking { db.userDao().getAllUsersSync() }.first { it.username == "ana" }
        PreferencesManager(rule.activity).saveSession(2)
        openCut()
        click("Ver ventas")
        click("Folio: 000002")
        waitForText("Sin Permiso")
        // ana's cash: 100.00 expected; card 50.00.
        click("Cerrar Turno")
        // Counting 90.00 in cash against 100.00 expected gives a discrepancy of −10.00.
        closeShift(cash = "90", card = "50")
        waitForText("Corte realizado con diferencias")
        click("Registrar corte")
        // Registering the cut returns to the login screen.
        waitForText("Iniciar sesión")
        val corte = runBlocking { db.corteDao().getAllCortesSync() }.single()
        // The shift id is stored as text and the discrepancy as counted minus expected. The shift
        // then becomes inactive and the cashier is flagged as having closed a shift today.
        assertEquals("7", corte.turnoId)
        assertEquals(-10.0, corte.discrepancia, 0.001)
        assertEquals(false, runBlocking { db.turnoDao().getAllTurnosSync() }.single().isActive)
        assertEquals(true, runBlocking { db.userDao().getAllUsersSync() }.first { it.id == 2 }.hasClosedShiftToday)
        assertTrue(BluetoothPrinterLink.printed(printer).contains("CIERRE DE TURNO / CORTE"))
    }

    @Test
    fun theAdminClosesTheShiftWithoutDiscrepancyAndTheCutIsInTheHistory() {
        openCut()
        click("Cerrar Caja y Validar")
        // Admin's expected cash: 100.00 (cancelled sale left out); card 50.00.
        closeShift(cash = "102", card = "50")
        // Counting 102.00 in cash against 100.00 expected gives a discrepancy of +2.00.
        waitForText("Discrepancia Efectivo: $2.00")
        rule.onNodeWithText("Corte de caja realizado con éxito.").assertExists()
        click("Registrar corte")
        waitForText("Iniciar sesión")
        // Closing the shift leaves the flag that makes the login screen count down to a backup.
        assertEquals(true, rule.activity.getSharedPreferences("BackupPrefs", 0).getBoolean("show_backup_countdown", false))

        PreferencesManager(rule.activity).saveSession(1)
        // Storing session 1 again and recreating the activity gets back past the login screen to
        // the menu.
        rule.activityRule.scenario.recreate()
        openMenuEntry("Historial de cortes")
        waitForText("admin ·")
        // The history row shows the 2.00 difference, and opening it shows the 102.00 that was
        // counted.
        rule.onNodeWithText("Diferencia: $2.00").performClick()
        waitForText("Efectivo contado: $102.00")
    }

    /**
     * Waits for the dialog, then types the cash into the first empty field. Once filled, that
     * field no longer matches, so index 0 is then the card field.
     */
    private fun closeShift(cash: String, card: String) {
        waitForText("TOTAL DE VENTAS CON TARJETA:")
        // The dialog's two amount fields, empty until typed in.
        val emptyField = androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.hasText("")
        rule.onAllNodes(emptyField)[0].performTextInput(cash)
        rule.onAllNodes(emptyField)[0].performTextInput(card)
        click("Confirmar")
    }
}
