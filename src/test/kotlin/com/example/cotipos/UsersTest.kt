/*
 * Drives MainActivity through Compose UI tests as an admin: the chain applies loggedInAsAdmin
 * outside the activity rule, so its setup precedes the launch. The tests seed and check the app's
 * own database through AppDatabase.getDatabase, polling it for writes the screens make. One
 * deletes a user that must be scrolled to; the other creates a cashier with only the products
 * permission and logs in as them.
 */
package com.example.cotipos

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class UsersTest {
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so the database is looked up from the launched activity on each use.
     */
    private val db get() = AppDatabase.getDatabase(rule.activity)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(loggedInAsAdmin()).around(rule)

    /**
     * waitUntil throws a timeout after 10 seconds if the text never appears.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openMenu() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the rows have their real height
    fun theLastUserOfAFullListIsDeletedByATapOnItsIcon() {
        // Five cashiers fill the users list so dario's row needs scrolling.
        runBlocking { db.userDao().insertAllUsers(listOf("bea", "carla", "dario", "abel", "alma").map { UserEntity(username = it, passwordHash = "", role = "CAJERO") }) }
        openMenu()
        // The OnClick action fires the item's handler without a touch at its bounds.
        rule.onNodeWithText("Usuarios").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("abel")
        // Scrolls the list until a node with dario's delete description exists, so the click below
        // finds it.
        rule.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Eliminar dario"))
        rule.onNodeWithContentDescription("Eliminar dario").performClick()
        rule.onNodeWithText("¿Eliminar al usuario dario?").assertExists()
        rule.onNodeWithText("Eliminar").performClick()
        // The delete reaches the database asynchronously, so the test polls the database rather
        // than the screen.
        rule.waitUntil(10_000) { runBlocking { db.userDao().getAllUsersSync() }.none { it.username == "dario" } }
    }

    @Test
    fun userWithLimitedPermissionsSeesAShorterMenu() {
        openMenu()
        rule.onNodeWithText("Usuarios").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithContentDescription("Nuevo usuario").performClick()
        rule.onNodeWithText("Nombre de usuario").performTextInput("luis")
        rule.onNodeWithText("Contraseña").performTextInput("4321")
        // Only this permission is ticked, so the saved permissions hold that single flag.
        rule.onNodeWithText("Productos").performScrollTo().performClick()
        rule.onNodeWithText("Guardar").performClick()
        rule.waitUntil(10_000) { runBlocking { db.userDao().getAllUsersSync().any { it.username == "luis" } } }
        val luis = runBlocking { db.userDao().getAllUsersSync().single { it.username == "luis" } }
        assertEquals("CAJERO", luis.role)
        assertEquals("CAN_ACCESS_PRODUCTS_MENU", luis.permissions)

        openMenu()
        rule.onNodeWithText("Cambiar usuario").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Iniciar sesión")
        rule.onNodeWithText("Usuario").performTextInput("luis")
        rule.onNodeWithText("Contraseña").performTextInput("4321")
        rule.onNodeWithText("Ingresar").performClick()
        // After logging in as luis the terms screen must be accepted before the menu is reachable.
        waitForText("Términos y condiciones")
        rule.onNodeWithText("Acepto los términos y condiciones").performClick()
        rule.onNodeWithText("Aceptar").performClick()
        openMenu()
        rule.onNodeWithText("Productos").assertExists()
        // With only products granted, the other admin entries are gone from luis's menu.
        rule.onNodeWithText("Configuraciones").assertDoesNotExist()
        rule.onNodeWithText("Usuarios").assertDoesNotExist()
        rule.onNodeWithText("Estadísticas").assertDoesNotExist()
    }
}
