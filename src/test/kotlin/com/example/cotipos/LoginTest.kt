package com.example.cotipos

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    val rule = createAndroidComposeRule<MainActivity>()
    private val db get() = AppDatabase.getDatabase(rule.activity)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        db.userDao().insertAllUsers(listOf(
            UserEntity(username = "admin", passwordHash = BCrypt.hashpw("admin", BCrypt.gensalt()), role = "ADMIN"),
            UserEntity(username = "ana", passwordHash = BCrypt.hashpw("1234", BCrypt.gensalt()), role = "CAJERO",
                hasClosedShiftToday = true, lastCloseDate = SimpleDateFormat("yyyy-MM-dd").format(Date()))
        ))
    }).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun login(username: String, password: String) {
        rule.onNodeWithText("Usuario").performTextInput(username)
        rule.onNodeWithText("Contraseña").performTextInput(password)
        rule.onNodeWithText("Ingresar").performClick()
    }

    private fun acceptTerms() {
        waitForText("Términos y condiciones")
        rule.onNodeWithText("Acepto los términos y condiciones").performClick()
        rule.onNodeWithText("Aceptar").performClick()
    }

    @Test
    fun adminLogsInToTheMainScreenAndLogsOutBackToLogin() {
        login("admin", "admin")
        acceptTerms()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        // The menu is a popup window, where Robolectric does not route the tap: run its click action.
        rule.onNodeWithText("Cerrar sesión").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Iniciar sesión")
        assertEquals(null, UserSession.currentUser)
    }

    @Test
    fun wrongPasswordIsRefused() {
        login("admin", "otra")
        acceptTerms()
        waitForText("Usuario o contraseña incorrectos")
    }

    @Test
    fun openShiftAsksToContinueIt() {
        runBlocking { db.turnoDao().insertAllTurnos(listOf(TurnoEntity(userId = 9, userName = "luis"))) }
        login("admin", "admin")
        acceptTerms()
        waitForText("Turno abierto")
        rule.onNodeWithText("Continuar turno").performClick()
        rule.onNodeWithContentDescription("Menú").assertExists()
    }

    @Test
    fun userWhoClosedTodaysShiftIsHeldAtTheGate() {
        login("ana", "1234")
        acceptTerms()
        waitForText("Turno cerrado")
        rule.onNodeWithText("Volver").performClick()
        waitForText("Iniciar sesión")
    }

    @Test
    fun endedTrialShowsTheActivationDialogAndTheKeyIsRefused() {
        rule.activity.getSharedPreferences("LicensePrefs", Context.MODE_PRIVATE).edit().putLong("trial_start", 1L).commit()
        login("admin", "admin")
        waitForText("Tu periodo de prueba ha finalizado. Para seguir usando el sistema, adquiere tu licencia oficial.")
        rule.onNodeWithText("Clave de activación").performTextInput("ABC-123")
        rule.onNodeWithText("Activar").performClick()
        assertEquals(false, LicenseManager.isAppActivated(rule.activity))
        rule.onNodeWithText("Activar licencia").assertExists()
    }
}
