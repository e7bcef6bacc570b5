/*
 * Tests settings, statistics and printer pairing from MainActivity, logged in as an admin through
 * loggedInAsAdmin. The seeding adds three sales: 30 today, a cancelled 50 today and 15 a week ago,
 * with their items, so the statistics have known numbers. Tests reach screens through the menu
 * popup's click action and scroll the settings list to each card. They check results in the
 * database, in SharedPreferences, in toasts, in an exported file, and in the printer address that
 * ThermalPrinterManager reads back. The Bluetooth tests prepare permissions and bonded devices
 * through Robolectric shadows, then either pick a paired printer or answer the companion-device
 * flow by hand.
 */
package com.example.cotipos

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Starts logged in as an ADMIN, after [fill] has put its data in the empty database. */
fun loggedInAsAdmin(fill: suspend (AppDatabase) -> Unit = {}) = freshApp { db ->
    db.userDao().insertAllUsers(listOf(UserEntity(username = "admin", passwordHash = BCrypt.hashpw("admin", BCrypt.gensalt()), role = "ADMIN")))
    // The admin just inserted is the only user, so first() is that admin.
    val admin = db.userDao().getAllUsersSync().first()
    // Sets the in-memory current user as well as the saved session.
    UserSession.currentUser = admin
    PreferencesManager(androidx.test.core.app.ApplicationProvider.getApplicationContext()).saveSession(admin.id)
    // fill runs after the admin exists, inside the same seeding step.
    fill(db)
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Left unannotated so that it runs only inside chain, after the seeding.
     */
    val rule = createAndroidComposeRule<MainActivity>()
    private val db get() = AppDatabase.getDatabase(rule.activity)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(loggedInAsAdmin { db ->
        val day = System.currentTimeMillis()
        // 2 Pan at 10 plus 1 Leche at 10 makes today's 30.
        val today = db.saleDao().insertSale(SaleEntity(totalAmount = 30.0, saleDate = day))
        // Cancelled: the statistics test expects its 50 and its 5 Pan to be left out.
        val cancelled = db.saleDao().insertSale(SaleEntity(totalAmount = 50.0, saleDate = day, isCancelled = true))
        // Seven days back in milliseconds (604,800,000), outside today's figures but within the
        // all-time ranking.
        val lastWeek = db.saleDao().insertSale(SaleEntity(totalAmount = 15.0, saleDate = day - 7 * 24 * 3600 * 1000L))
        db.saleDao().insertSaleItems(listOf(
            SaleItemEntity(saleId = today, productName = "Pan", quantity = 2.0, priceAtSale = 10.0),
            SaleItemEntity(saleId = today, productName = "Leche", quantity = 1.0, priceAtSale = 10.0),
            SaleItemEntity(saleId = cancelled, productName = "Pan", quantity = 5.0, priceAtSale = 10.0),
            SaleItemEntity(saleId = lastWeek, productName = "Leche", quantity = 3.0, priceAtSale = 5.0),
        ))
    }).around(rule)

    /**
     * Unlike the other helpers, it accepts the text as part of a longer string.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openFromMenu(item: String) {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        // The menu is a popup window, where Robolectric does not route the tap: run its click action.
        rule.onNodeWithText(item).performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Scrolls the single scrollable container until a node with the text is in view.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun adminChangesThePasswordAndTheOldOneNoLongerMatches() {
        openFromMenu("Configuraciones")
        rule.onNodeWithText("Cambiar mi contraseña").performClick()
        // A wrong current password is tried first and must be refused.
        rule.onNodeWithText("Contraseña actual").performTextInput("otra")
        rule.onNodeWithText("Nueva contraseña").performTextInput("nueva123")
        rule.onNodeWithText("Guardar").performClick()
        waitForText("La contraseña actual no es correcta")
        rule.onNodeWithText("Contraseña actual").performTextReplacement("admin")
        rule.onNodeWithText("Guardar").performClick()
        // The dialog has closed once its "Contraseña actual" field is gone.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Contraseña actual").fetchSemanticsNodes().isEmpty() }
        val hash = runBlocking { db.userDao().getAllUsersSync().single().passwordHash }
        // The stored hash now matches the new password and no longer the old one.
        assertTrue(BCrypt.checkpw("nueva123", hash))
        assertFalse(BCrypt.checkpw("admin", hash))
    }

    @Test
    fun ticketSettingsShowOnThePreviewAndTheMainScreen() {
        openFromMenu("Configuraciones")
        scrollTo("Ajustes de Ticket")
        rule.onNodeWithText("Ajustes de Ticket").performClick()
        rule.onNodeWithText("Nombre del negocio").performTextInput("Abarrotes Luna")
        scrollTo("Dirección")
        rule.onNodeWithText("Dirección").performTextInput("Av. Sol 5")
        scrollTo("RFC")
        rule.onNodeWithText("RFC").performTextInput("LUNA800101AB1")
        scrollTo("80mm")
        // Picks the 80mm roll size, saved under "tamanoRollo".
        rule.onNodeWithText("80mm").performClick()
        scrollTo("Mensaje de agradecimiento")
        rule.onNodeWithText("Mensaje de agradecimiento").performTextReplacement("Vuelva pronto")
        scrollTo("Guardar Configuración")
        // The live preview repeats what was typed.
        rule.onAllNodesWithText("Vuelva pronto", substring = true).fetchSemanticsNodes().size.let { assertTrue(it >= 2) }
        rule.onNodeWithText("Guardar Configuración").performClick()
        // The saved values are read back from the "TicketPrefs" file under their keys.
        val prefs = rule.activity.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
        assertEquals("Abarrotes Luna", prefs.getString("businessName", null))
        assertEquals("Av. Sol 5", prefs.getString("address", null))
        assertEquals("LUNA800101AB1", prefs.getString("rfc", null))
        assertEquals("80mm", prefs.getString("tamanoRollo", null))
        assertEquals("Vuelva pronto", prefs.getString("footerGreeting", null))
        // Returns to the main screen.
        rule.onNodeWithContentDescription("Regresar").performClick()
        // The main screen's top bar shows the business name.
        waitForText("Abarrotes Luna")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inventoryControlSwitchesOffAndImportIsRefusedWithoutActivation() {
        // NATIVE graphics mode lets view.draw really render, so a card or icon that fails to draw
        // makes the test fail.
        openFromMenu("Configuraciones")
        // Every card with its icon draws.
        val view = rule.activity.window.decorView
        // Each card is scrolled into view and the whole window is drawn into a bitmap of its size.
        for (card in listOf("Cambiar mi contraseña", "Cotizador", "Exportar Copia de Seguridad", "Terminal Térmica", "CotiPOS PRO", "Soporte por Correo")) {
            scrollTo(card)
            rule.runOnUiThread { view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) }
        }
        scrollTo("Control de Inventario")
        // The test takes the only toggle that is on to be the inventory-control switch.
        rule.onNode(isToggleable() and isOn()).performClick()
        rule.waitForIdle()
        // Switching it off is saved in the preferences.
        assertFalse(PreferencesManager(rule.activity).isInventoryEnabled())

        scrollTo("Exportar Copia de Seguridad")
        rule.onNodeWithText("Exportar Copia de Seguridad").performClick()
        // Any earlier file is removed, so the wait below sees a fresh write.
        val file = File(rule.activity.cacheDir, "respaldo.json").apply { delete() }
        val shadow = shadowOf(rule.activity)
        rule.runOnUiThread {
            // Answers the activity request started by the export button with RESULT_OK and the
            // file's Uri.
            val request = shadow.nextStartedActivityForResult
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // The export is written in the background; waits until the file has content.
        rule.waitUntil(10_000) { file.exists() && file.length() > 0 }
        // The JSON holds the seeded admin's username.
        assertTrue(file.readText().contains("\"username\":\"admin\""))
        // Idles the main looper so the posted toast is shown.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Copia de seguridad exportada.", ShadowToast.getTextOfLatestToast())

        scrollTo("Importar Copia de Seguridad")
        rule.onNodeWithText("Importar Copia de Seguridad").performClick()
        // Without a Pro license the import does not start and a toast explains why.
        assertEquals(
            "Adquiere tu licencia Pro permanente para desbloquear la importación de respaldos.",
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun statisticsMatchTheSalesMade() {
        openFromMenu("Estadísticas")
        // Today's total counts only the non-cancelled 30.
        waitForText("$30.00")
        // The cancelled sale and last week's sale are not counted.
        rule.onNodeWithText("Número de ventas: 1").assertExists()
        // Today's 2 Pan; the cancelled 5 are not added.
        rule.onNodeWithText("2 vendidos").assertExists()
        scrollTo("Ver ranking histórico")
        rule.onNodeWithText("Ver ranking histórico").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Ranking de todos los tiempos").fetchSemanticsNodes().isNotEmpty() }
        // Leche's 1 today plus 3 last week gives 4.
        scrollTo("4 vendidos")
    }

    /** The printer card, with the Bluetooth permissions granted and [printer] paired in the system's settings. */
    private fun openPrinterDialog(printer: android.bluetooth.BluetoothDevice) {
        // Grants both runtime Bluetooth permissions before the card is opened.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Makes the shadow adapter report the given printer as bonded.
        shadowOf(bluetooth).setBondedDevices(setOf(printer))
        openFromMenu("Configuraciones")
        scrollTo("Terminal Térmica")
        rule.onNodeWithText("Terminal Térmica").performClick()
        // The dialog is open once its "Buscar impresora" button shows.
        waitForText("Buscar impresora")
    }

    /**
     * Read afresh from the system service on each use, through the launched activity.
     */
    private val bluetooth get() = rule.activity.getSystemService(BluetoothManager::class.java)!!.adapter

    /**
     * A device object for the given hardware address.
     */
    private fun device(address: String) = bluetooth.getRemoteDevice(address)

    @Test
    fun aPairedPrinterPickedInTheDialogGetsTheTickets() {
        val printer = device("00:11:22:33:44:55")
        // The name under which the bonded device appears in the dialog.
        shadowOf(printer).setName("Impresora 58mm")
        openPrinterDialog(printer)
        // Picks the bonded printer by its name.
        rule.onNodeWithText("Impresora 58mm").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Buscar impresora").fetchSemanticsNodes().isEmpty() }
        // Its address is saved as the printer.
        assertEquals("00:11:22:33:44:55", ThermalPrinterManager(rule.activity).getPrinterAddress())
        assertEquals("Impresora vinculada", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPrinterPairedThroughTheSystemChooserGetsTheTickets() {
        // The bonded device stays unpicked; the printer comes from the system flow instead.
        openPrinterDialog(device("00:11:22:33:44:55"))
        // Starts a companion-device association request.
        rule.onNodeWithText("Buscar impresora").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The system's part: it finds a device, shows its chooser, and the user picks the printer there.
        val companion = shadowOf(rule.activity.getSystemService(CompanionDeviceManager::class.java))
        // The request carries at least one device filter.
        assertTrue(companion.lastAssociationRequest.deviceFilters.isNotEmpty())
        // The IntentSender handed to the app's association callback, which the app launches for a
        // result.
        val chooser = PendingIntent.getActivity(rule.activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        rule.runOnUiThread {
            @Suppress("DEPRECATION")
            companion.lastAssociationCallback.onDeviceFound(chooser)
            // The intent-sender launch that the app started after the device was found.
            val request = shadowOf(rule.activity).lastIntentSenderRequest
            val picked = Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, device("66:77:88:99:AA:BB"))
            // Returns RESULT_OK with a different device in EXTRA_DEVICE, as if picked in the
            // chooser.
            rule.activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, picked)
        }
        // The chosen device's address, not the bonded one, is saved.
        assertEquals("66:77:88:99:AA:BB", ThermalPrinterManager(rule.activity).getPrinterAddress())
    }
}
