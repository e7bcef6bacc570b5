/*
 * Drives the products, departments, movements and inventory-count screens of MainActivity through
 * Compose semantics under Robolectric, then checks the database and the latest toast. The chain's
 * outer lambda seeds an ADMIN user, a saved session, a running SyncServer and one product, Pan,
 * before the activity rule launches. Every test builds on Pan's cost of 5 and stock of 3. Helpers
 * poll with waitFor, which idles the UI between checks, and they reach dialog controls by running
 * click actions or by matching text fields that have a dialog ancestor.
 */
package com.example.cotipos

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductsTest {
    /**
     * Left unannotated so that it runs only inside chain, after the seeding.
     */
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so it asks for the database with the launched activity at each use; it is valid
     * only after the rule has started the activity.
     */
    private val db get() = AppDatabase.getDatabase(rule.activity)
    /**
     * Queries the database again on each read, so a waitFor condition sees writes made by the UI's
     * jobs.
     */
    private val products get() = runBlocking { db.productDao().getAllProductsSync() }
    /**
     * Only the action text of each logged movement, in the order the DAO returns them.
     */
    private val movements get() = runBlocking { db.movementDao().getAllMovementsSync() }.map { it.action }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        db.userDao().insertAllUsers(listOf(UserEntity(id = 1, username = "admin", passwordHash = "", role = "ADMIN")))
        // Sets the in-memory current user directly as well as the saved session.
        UserSession.currentUser = db.userDao().getAllUsersSync().first()
        PreferencesManager(ApplicationProvider.getApplicationContext<Context>()).saveSession(1)
        // The main device's sync server on a free port, so the app's start does not need 8080.
        SyncServer.start(db, 0, "127.0.0.1")
        // The only product: cost 5 and stock 3 give the inventory total of $15.00 checked later.
        db.productDao().insertProduct(ProductEntity(barCode = "111", name = "Pan", costPrice = 5.0, price = 8.0, department = "Abarrotes", stock = 3.0))
    }).around(rule)

    /** Lets the UI and the app's jobs run (idling the main thread) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 rounds with a 50 ms sleep, so about 15 seconds plus idling time before giving
        // up.
        repeat(300) {
            rule.waitForIdle()
            if (condition()) return
            Thread.sleep(50)
        }
        // Reached only when no round met the condition.
        throw AssertionError("Condition not met")
    }

    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openMenu(entry: String) {
        // Matches nodes whose content description list is exactly ["Menú"].
        waitFor { rule.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription, listOf("Menú"))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").tap()
        // The menu entry is clicked through its semantics action, like the dialog controls.
        rule.onNodeWithText(entry).performSemanticsAction(SemanticsActions.OnClick)
    }

    // Dialogs are windows where Robolectric may not route a tap: run the click action.
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /**
     * The dialog text field currently showing text, which keeps it apart from the list's search
     * field.
     */
    private fun dialogField(text: String) = rule.onNode(hasSetTextAction() and hasText(text) and hasAnyAncestor(isDialog()))
    /**
     * Every text field inside a dialog, in tree order; the tests index them as 0 for the barcode
     * and 1 for the name.
     */
    private fun dialogFields() = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))

    @Test
    fun productIsCreatedAndASecondWithTheSameBarcodeIsRefused() {
        openMenu("Productos")
        waitForText("Pan")
        for (name in listOf("Leche", "Otra")) {
            rule.onNodeWithText("Nuevo").tap()
            // Both rounds type the same barcode "750", so the second save must clash with the
            // first.
            dialogFields()[0].performTextInput("750")
            dialogFields()[1].performTextInput(name)
            rule.onNodeWithText("Guardar").tap()
            // The first save's toast starts with "Producto" and the refusal's with "Este", so each
            // round waits for its own toast.
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(if (name == "Leche") "Producto" else "Este") == true }
        }
        assertEquals("Este código de barras ya está registrado en otro producto", ShadowToast.getTextOfLatestToast())
        // The refused "Otra" was not stored.
        assertEquals(listOf("Pan", "Leche"), products.map { it.name })
        // Only the successful creation is logged: Pan was inserted directly and the refused save
        // adds nothing.
        assertEquals(listOf("Se creó el producto: Leche"), movements)
    }

    @Test
    fun productsWithoutABarcodeAreNotDuplicatesOfEachOther() {
        openMenu("Productos")
        waitForText("Pan")
        for (name in listOf("Leche", "Otra")) {
            rule.onNodeWithText("Nuevo").tap()
            // No barcode is typed; only the name field is filled.
            dialogFields()[1].performTextInput(name)
            rule.onNodeWithText("Guardar").tap()
            // Saved: the form closes (a refused save keeps it open).
            waitFor { dialogFields().fetchSemanticsNodes().isEmpty() }
        }
        // Both barcode-less products are stored next to Pan.
        assertEquals(listOf("Pan", "Leche", "Otra"), products.map { it.name })
    }

    @Test
    fun searchAppliesTheTrimmedQueryAndClearingBringsTheListBack() {
        runBlocking { db.productDao().insertProduct(ProductEntity(barCode = "222", name = "Leche", department = "Abarrotes")) }
        openMenu("Productos")
        waitForText("Leche")
        // Padded with spaces; the test expects the trimmed "pan" to keep Pan and hide Leche.
        rule.onNode(hasSetTextAction()).performTextInput(" pan ")
        // The IME action on the search field is what applies the query.
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor { rule.onAllNodesWithText("Leche").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Pan").assertExists()
        // Clearing the query is expected to bring the whole list back.
        rule.onNodeWithContentDescription("Limpiar").tap()
        waitForText("Leche")
    }

    @Test
    fun productIsEditedGetsStockAndIsDeletedAndEachActionIsInTheMovementsLog() {
        openMenu("Productos")
        waitForText("Pan")
        rule.onNodeWithText("Pan").tap()
        // The edit dialog's name field starts with "Pan" and is replaced with the new name.
        dialogField("Pan").performTextReplacement("Pan blanco")
        rule.onNodeWithText("Guardar").tap()
        // The list's card (not the closing dialog's field) shows the new name.
        waitFor { rule.onAllNodes(hasText("Pan blanco") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Añadir stock").tap()
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("2")
        rule.onNodeWithText("Añadir").tap()
        // 3 in stock plus the 2 added gives 5.
        waitFor { products.single().stock == 5.0 }
        rule.onNodeWithContentDescription("Eliminar").tap()
        // The first tap hit the card's delete icon; this one hits the confirming "Eliminar"
        // button.
        rule.onNodeWithText("Eliminar").tap()
        waitFor { products.isEmpty() }
        // Back to the main screen so that the movements section can be opened from the menu.
        rule.onNodeWithContentDescription("Volver").tap()
        openMenu("Movimientos de inventario")
        waitForText("Se eliminó el producto: Pan blanco")
        rule.onNodeWithText("Ajuste de inventario (Aumento) en Pan blanco: +2.0").assertExists()
        // Edit, stock addition and deletion: three entries, since Pan's insertion was not logged.
        assertEquals(3, movements.size)
    }

    @Test
    fun departmentIsCreatedAndDeletedWithItsProducts() {
        openMenu("Departamentos")
        waitForText("Abarrotes")
        rule.onNodeWithContentDescription("Agregar").tap()
        dialogFields()[0].performTextInput("Lacteos")
        rule.onNodeWithText("Agregar").tap()
        waitForText("Lacteos")
        // Queso is inserted straight into the database under the new department.
        runBlocking { db.productDao().insertProduct(ProductEntity(barCode = "222", name = "Queso", department = "Lacteos")) }
        // Both cards (Abarrotes with Pan, Lacteos with Queso) are listed.
        waitFor { rule.onAllNodesWithText("1 prod.").fetchSemanticsNodes().size == 2 }
        // Index 1 picks the second delete icon, taken as the Lacteos card listed after Abarrotes.
        rule.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription, listOf("Eliminar")))[1].tap()
        rule.onNodeWithText("Eliminar").tap()
        waitFor { "Se eliminó el departamento: Lacteos" in movements }
        // Deleting Lacteos also removed Queso, leaving only Pan.
        assertEquals(listOf("Pan"), products.map { it.name })
        // Compared as a set, because the log's order is not asserted.
        assertEquals(setOf("Se eliminó el departamento: Lacteos", "Se creó el departamento: Lacteos"), movements.toSet())
    }

    @Test
    fun inventoryIsCountedAndTheTotalAtCostFollowsTheSavedCount() {
        // Replaces the activity's content with the inventory total screen alone, without using the
        // menu.
        rule.activity.runOnUiThread { rule.activity.setContent { InventoryTotalScreen(onBack = {}) } }
        // Pan's cost of 5 times its stock of 3.
        waitForText("$15.00")
        rule.onNodeWithText("Conteo físico de inventario").tap()
        // The count field starts with the current stock of "3.0".
        rule.onNode(hasSetTextAction() and hasText("3.0")).performTextReplacement("4")
        rule.onNodeWithText("Guardar conteo").tap()
        // Cost 5 times the saved count of 4.
        waitForText("$20.00")
        assertEquals(4.0, products.single().stock, 0.0)
        assert("Conteo físico en Pan: 3.0 -> 4.0" in movements)
        // Only Pan changed, so one product is reported as adjusted.
        assertEquals("Conteo guardado: 1 productos ajustados.", ShadowToast.getTextOfLatestToast())
    }
}
