/*
 * Drives the client list from the main screen's menu: a client is added, its discount is edited
 * and the client is deleted, and the Room table is read after each step. loggedInApp seeds one
 * admin, puts it in UserSession and stores its session before MainActivity starts, so the test
 * skips the login flow.
 */
package com.example.cotipos

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts logged in as an admin on the main screen (no password, terms or shift gate). */
fun loggedInApp() = freshApp { db ->
    db.userDao().insertAllUsers(listOf(UserEntity(id = 1, username = "admin", passwordHash = "", role = "ADMIN")))
    // The list holds only the admin just inserted, so first() is that row, with id 1.
    UserSession.currentUser = db.userDao().getAllUsersSync().first()
    PreferencesManager(ApplicationProvider.getApplicationContext()).saveSession(1)
}

@RunWith(RobolectricTestRunner::class)
class ClientsTest {
    val rule = createAndroidComposeRule<MainActivity>()
    private val db get() = AppDatabase.getDatabase(rule.activity)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(loggedInApp()).around(rule)

    private fun clients() = runBlocking { db.clientDao().getAllClientsSync() }

    @Test
    fun clientIsAddedEditedAndDeletedFromTheMenu() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        // The menu is a popup, so the entry gets its click action directly rather than a tap.
        rule.onNodeWithText("Clientes").performSemanticsAction(SemanticsActions.OnClick)

        rule.onNodeWithContentDescription("Agregar cliente").performClick()
        rule.onNodeWithText("Nombre").performTextInput("Juan Pérez")
        rule.onNodeWithText("Dirección").performTextInput("Centro 12")
        rule.onNodeWithText("Descuento (%)").performTextInput("10")
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Descuento: 10%").fetchSemanticsNodes().isNotEmpty() }
        // The id is read back because the table assigns it. Comparing whole lists proves there is
        // exactly one row, holding the typed name, address and a discount of 10.
        assertEquals(listOf(ClientEntity(clients()[0].id, "Juan Pérez", "Centro 12", 10)), clients())

        rule.onNodeWithText("Juan Pérez").performClick()
        // The discount field is found by its current value "10" and cleared, then typed into
        // through its label.
        rule.onNodeWithText("10").performTextClearance()
        rule.onNodeWithText("Descuento (%)").performTextInput("15")
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Descuento: 15%").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(15, clients().single().descuento)

        // The first "Eliminar" is the row's icon and the second is the button of the dialog it
        // opens.
        rule.onNodeWithContentDescription("Eliminar").performClick()
        rule.onNodeWithText("Eliminar").performClick()
        rule.waitUntil(10_000) { clients().isEmpty() }
    }
}
