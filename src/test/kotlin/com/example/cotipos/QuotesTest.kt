/*
 * Tests the quotes section, reached through Configuraciones then Cotizador, against a logged-in
 * start set up by loggedInApp(). Two tests take the menu path and check that the section opens or
 * is refused, depending on the main-server device preference. The third test shows the section
 * alone and builds a quote from two supplies typed in the UI, tracing the base cost and selling
 * price through edits of the amounts and the margin. Results are checked both on screen and
 * through the project DAO's sync reads.
 */
package com.example.cotipos

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quotes section: opened from settings (Configuraciones -> Cotizador), and its jobs. */
@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    /**
     * Left unannotated so that it runs only inside chain, after loggedInApp()'s setup.
     */
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Fetched through the launched activity on each use.
     */
    private val db get() = AppDatabase.getDatabase(rule.activity)

    /**
     * The loggedInApp() rule wraps the activity rule, so its setup finishes before MainActivity
     * starts.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(loggedInApp()).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Adds a supply through its dialog and waits until its cost is listed.
     */
    private fun addSupply(name: String, cost: String) {
        rule.onNodeWithContentDescription("Agregar insumo").performClick()
        rule.onNodeWithText("Nombre del insumo").performTextInput(name)
        rule.onNodeWithText("Costo").performTextInput(cost)
        rule.onNodeWithText("Guardar").performClick()
        // "$$cost" is a literal dollar sign followed by the cost, so "20" is awaited as "$20.0".
        waitForText("$$cost.0")
    }

    /**
     * Adds a stored supply to the open quote by picking it by name, then waits for its amount
     * line.
     */
    private fun addIngredient(name: String, amount: String) {
        rule.onNodeWithContentDescription("Agregar insumo").performClick()
        rule.onNodeWithText(name).performClick()
        rule.onNodeWithText("Cantidad").performTextInput(amount)
        rule.onNodeWithText("Agregar").performClick()
        // An amount of "2" is awaited as "Cant: 2.0".
        waitForText("Cant: $amount.0")
    }

    /**
     * Every stored ingredient line, read directly from the database.
     */
    private fun ingredients() = runBlocking { db.projectDao().getAllIngredientsSync() }

    private fun openCotizador() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.onNodeWithText("Configuraciones").performSemanticsAction(SemanticsActions.OnClick)
        // The Cotizador card may lie below the visible part of the settings list, so the list is
        // scrolled to it first.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Cotizador"))
        rule.onNodeWithText("Cotizador").performClick()
    }

    @Test
    fun theMainDeviceOpensTheQuotesFromSettings() {
        // No device setting is changed here; the test expects the quotes list to open.
        openCotizador()
        waitForText("Cotizaciones")
    }

    @Test
    fun aSecondaryDeviceIsDeniedTheQuotes() {
        // Marks this device as not the main server after launch; the test expects a dialog with
        // "Entendido" instead of the list.
        PreferencesManager(rule.activity).setMainServerDevice(false)
        openCotizador()
        waitForText("Entendido")
    }

    @Test
    fun quoteFromTwoSuppliesFollowsItsAmountsAndMargin() {
        // The section on its own (the settings entry is covered above), with the whole window.
        rule.runOnUiThread { rule.activity.setContent { CotizaSectionScreen(onBack = {}) } }
        // Opens the supplies tab.
        rule.onNodeWithText("Insumos").performClick()
        addSupply("Harina", "20")
        addSupply("Azúcar", "10")
        // Each supply is stored as a product in the "Insumos" department.
        assertEquals(listOf("Insumos", "Insumos"), runBlocking { db.productDao().getAllProductsSync() }.map { it.department })

        rule.onNodeWithText("Cotizaciones").performClick()
        rule.onNodeWithContentDescription("Nueva cotización").performClick()
        rule.onNodeWithText("Nombre del proyecto").performTextInput("Pastel")
        // The dialog's confirm button, labelled "Nueva cotizacion" without an accent.
        rule.onNodeWithText("Nueva cotizacion").performClick()
        // The dialog closes once the project is stored (the field shows "Pastel" before that).
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Nueva cotizacion").fetchSemanticsNodes().isEmpty() }
        waitForText("Pastel")
        // A new quote starts with a 30% margin.
        assertEquals(30.0, runBlocking { db.projectDao().getAllProjectsSync() }.single().profitPercentage, 0.0)

        rule.onNodeWithText("Pastel").performClick()
        addIngredient("Harina", "2")
        addIngredient("Azúcar", "3")
        // 2 × 20 + 3 × 10 = 70.
        waitForText("Costo Base: $70.00")
        // 70 plus 30% is 91.
        rule.onNodeWithText("PRECIO VENTA: $91.00").assertExists()

        // Edit an amount: 4 × 20 + 3 × 10 = 110, plus 30%.
        rule.onNodeWithText("Harina").performClick()
        // The amount field shows "2.0"; it is cleared before the new amount is typed.
        rule.onNodeWithText("2.0").performTextClearance()
        rule.onNodeWithText("Cantidad").performTextInput("4")
        rule.onNodeWithText("Guardar").performClick()
        // 4 × 20 + 3 × 10 = 110.
        waitForText("Costo Base: $110.00")
        // 110 plus 30% is 143.
        rule.onNodeWithText("PRECIO VENTA: $143.00").assertExists()

        // The margin: 110 plus 50%.
        rule.onNodeWithText("30.0").performTextClearance()
        // The margin field is found by its label once its "30.0" has been cleared.
        rule.onNodeWithText("Ganancia").performTextInput("50")
        // 110 plus 50% is 165.
        waitForText("PRECIO VENTA: $165.00")
        // The new margin is also written to the stored project.
        rule.waitUntil(10_000) { runBlocking { db.projectDao().getAllProjectsSync() }.single().profitPercentage == 50.0 }

        // Delete the sugar line ($30.00).
        rule.onNode(hasClickAction() and hasAnySibling(hasText("$30.00")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        // The sugar line's delete control is its clickable sibling in the unmerged tree, and it is
        // clicked through its semantics action.
        rule.waitUntil(10_000) { ingredients().size == 1 }
        // Only the flour line is left: 4 × 20 = 80.
        waitForText("Costo Base: $80.00")
        // The remaining line keeps its edited amount of 4.
        assertEquals(4.0, ingredients().single().amountUsed, 0.0)

        // Back to the list, delete the quote.
        rule.onNodeWithContentDescription("Volver").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Eliminar").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Eliminar").performClick()
        // The icon opens a confirmation, and the "Eliminar" text confirms it.
        rule.onNodeWithText("Eliminar").performClick()
        rule.waitUntil(10_000) { runBlocking { db.projectDao().getAllProjectsSync() }.isEmpty() }
    }
}
