/*
 * Checks the main screen's menu for a cashier whose stored permissions name only the products and
 * reports entries. It also checks that each entry the cashier can see opens a section whose back
 * button leads back to the sales screen. The chain runs the seeding lambda before the activity
 * rule, so the user and the saved session exist when MainActivity starts.
 */
package com.example.cotipos

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Not annotated as a rule itself: it runs only as the inner part of chain, so the activity
     * launches after the seeding lambda.
     */
    val rule = createAndroidComposeRule<MainActivity>()

    // A cashier allowed the products and reports sections only, with a stored session.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        db.userDao().insertAllUsers(listOf(UserEntity(id = 7, username = "ana", passwordHash = "", role = "CAJERO",
            permissions = "CAN_ACCESS_PRODUCTS_MENU,CAN_ACCESS_REPORTS")))
        // Saves user 7's id as the session, the user the test expects the app to open with.
        PreferencesManager(ApplicationProvider.getApplicationContext()).saveSession(7)
    }).around(rule)

    @Test
    fun menuShowsOnlyTheEntriesTheUserMayOpen() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.onNodeWithText("Productos").assertExists()
        rule.onNodeWithText("Historial de cortes").assertExists()
        // Neither entry is in ana's permission list, so the test expects both hidden.
        rule.onNodeWithText("Configuraciones").assertDoesNotExist()
        rule.onNodeWithText("Usuarios").assertDoesNotExist()
        // Expected in the menu even though no matching permission was granted.
        rule.onNodeWithText("Entrada de efectivo").assertExists()
    }

    @Test
    fun eachEntryOpensItsSectionAndItsBackButtonReturnsToTheSalesScreen() {
        // The "Punto de venta" text marks the sales screen that each round starts from and must
        // return to.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Punto de venta").fetchSemanticsNodes().isNotEmpty() }
        for (entry in listOf("Productos", "Historial de cortes", "Entrada de efectivo")) {
            rule.onNodeWithContentDescription("Menú").performClick()
            // The menu is a popup window, where Robolectric does not route the tap: run its click action.
            rule.onNodeWithText(entry).performSemanticsAction(SemanticsActions.OnClick)
            // The sales screen's text disappearing shows that the chosen section has replaced it.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Punto de venta").fetchSemanticsNodes().isEmpty() }
            // Sections label their back button either "Regresar" or "Volver", so the matcher
            // accepts either description.
            rule.onNode(hasContentDescription("Regresar") or hasContentDescription("Volver")).performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Punto de venta").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
