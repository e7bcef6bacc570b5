/*
 * Drives the login screen and the gates after it: the terms, the password check, open and closed
 * shifts, the expired-trial activation dialog, the server address for a secondary device and the
 * backup countdown. freshApp clears preferences and seeds two users with bcrypt hashes but no
 * saved session, so each test starts on the login screen. Only the cashier is flagged as having
 * closed a shift on today's date. Toasts from background work are awaited by draining the main
 * looper. The backup test registers BackupFolderProvider, so the exported file lands in a cache
 * folder where the test can read it.
 */
package com.example.cotipos

import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.RuleChain
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Wrapped by the chain, so the activity starts after the users are seeded.
     */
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

    // Toasts of work done off the main thread are posted to it: run what is posted there.
    private fun waitForToast(text: String) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only the latest toast is compared, so a later toast with other text makes this wait
        // fail.
        ShadowToast.getTextOfLatestToast() == text
    }

    private fun login(username: String, password: String) {
        rule.onNodeWithText("Usuario").performTextInput(username)
        rule.onNodeWithText("Contraseña").performTextInput(password)
        rule.onNodeWithText("Ingresar").performClick()
    }

    private fun acceptTerms() {
        // Preferences were cleared, so the terms dialog appears after the login attempt and has to
        // be accepted.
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
        // Logging out also empties the in-memory session.
        assertEquals(null, UserSession.currentUser)
    }

    @Test
    fun wrongPasswordIsRefused() {
        login("admin", "otra")
        // The terms are accepted first, and the refusal is shown after them.
        acceptTerms()
        waitForText("Usuario o contraseña incorrectos")
    }

    @Test
    fun openShiftAsksToContinueIt() {
        // Adds an open shift for user id 9, which has no seeded user. The admin is then offered to
        // continue it.
        runBlocking { db.turnoDao().insertAllTurnos(listOf(TurnoEntity(userId = 9, userName = "luis"))) }
        login("admin", "admin")
        acceptTerms()
        waitForText("Turno abierto")
        rule.onNodeWithText("Continuar turno").performClick()
        // Continuing leads straight to the main screen.
        rule.onNodeWithContentDescription("Menú").assertExists()
    }

    @Test
    fun userWhoClosedTodaysShiftIsHeldAtTheGate() {
        runBlocking { db.turnoDao().insertAllTurnos(listOf(TurnoEntity(userId = 9, userName = "luis"))) }
        login("ana", "1234")
        acceptTerms()
        waitForText("Turno cerrado")
        // Asking again holds her there and leaves luis's open shift as it was.
        rule.onNodeWithText("Nuevo turno").performClick()
        waitForText("Turno cerrado")
        rule.onNodeWithText("Volver").performClick()
        waitForText("Iniciar sesión")
        // The seeded shift is still the only one and still active, so asking for a new shift
        // created none.
        assertEquals(listOf("luis" to true), runBlocking { db.turnoDao().getAllTurnosSync() }.map { it.userName to it.isActive })
    }

    @Test
    fun endedTrialShowsTheActivationDialogAndTheKeyIsRefused() {
        // Sets a trial start of 1 before login, which the test expects the license check to treat
        // as an ended trial.
        rule.activity.getSharedPreferences("LicensePrefs", Context.MODE_PRIVATE).edit().putLong("trial_start", 1L).commit()
        login("admin", "admin")
        waitForText("Tu periodo de prueba ha finalizado. Para seguir usando el sistema, adquiere tu licencia oficial.")
        rule.onNodeWithText("Clave de activación").performTextInput("ABC-123")
        rule.onNodeWithText("Activar").performClick()
        // A made-up key leaves the app unactivated and the dialog still shown.
        assertEquals(false, LicenseManager.isAppActivated(rule.activity))
        rule.onNodeWithText("Activar licencia").assertExists()
    }

    @Test
    fun activationDialogCopiesTheDeviceCode() {
        Settings.Secure.putString(rule.activity.contentResolver, Settings.Secure.ANDROID_ID, "equipo-42")
        // The device id is set before the activity is recreated, and the dialog shown later copies
        // that value.
        rule.activityRule.scenario.recreate()
        rule.activity.getSharedPreferences("LicensePrefs", Context.MODE_PRIVATE).edit().putLong("trial_start", 1L).commit()
        login("admin", "admin")
        waitForText("Clave de activación")
        rule.onNodeWithContentDescription("Copiar").performClick()
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("equipo-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("¡ID copiado!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun secondaryDeviceSavesTheServerAddressOnTheLoginScreen() {
        // onNode needs the single toggleable node: the main-server switch. Turning it off makes
        // this a secondary device.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        assertEquals(false, PreferencesManager(rule.activity).isMainServerDevice())
        // Nothing listens on port 1: the connection that follows the save fails.
        rule.onNodeWithText("IP del servidor (ej. 192.168.1.50)").performScrollTo().performTextInput("127.0.0.1:1")
        rule.onNodeWithText("Guardar y conectar").performScrollTo().performClick()
        // The address is stored before the connection is tried, so it stays saved even though
        // connecting fails.
        assertEquals("127.0.0.1:1", PreferencesManager(rule.activity).getServerIp())
        waitForToast("Error: No se pudo conectar con el servidor")
    }

    @Test
    fun backupCountdownSavesABackupInTheChosenFolder() {
        // The authority matches the tree URI saved below, so the export's document calls reach
        // BackupFolderProvider.
        Robolectric.setupContentProvider(BackupFolderProvider::class.java, "cotipos.test.respaldos")
        PreferencesManager(rule.activity).saveAutoBackupUri(DocumentsContract.buildTreeDocumentUri("cotipos.test.respaldos", "respaldos").toString())
        // Emptied first, so single() sees only the file written by this run.
        val folder = File(rule.activity.cacheDir, "respaldos").apply { deleteRecursively() }
        // A shift cut leaves the flag; the login screen shown again counts down, then exports.
        rule.activity.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE).edit().putBoolean("show_backup_countdown", true).commit()
        // Recreating shows the login screen again, with the flag already set.
        rule.activityRule.scenario.recreate()
        waitForText("Respaldo")
        // Moves the Compose clock forward 10 seconds, so the countdown runs out without real
        // waiting.
        rule.mainClock.advanceTimeBy(10_000)
        waitForToast("Copia de seguridad exportada.")
        // The exported file holds the seeded admin as a JSON "username" entry.
        assertTrue(folder.listFiles()!!.single().readText().contains("\"username\":\"admin\""))
        // The flag is read back with a default of true, so false here proves the export cleared
        // it.
        assertEquals(false, rule.activity.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE).getBoolean("show_backup_countdown", true))
    }
}

/** The backup folder picked in settings, as a document provider: new files are written to the cache's "respaldos" folder. */
class BackupFolderProvider : ContentProvider() {
    /**
     * Creating a document arrives here as a provider call. The display name from the extras
     * becomes both the document id and the file name in the cache folder. Robolectric's resolver
     * is told to hand out that file's output stream whenever the returned URI is opened for
     * writing.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val name = extras!!.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)!!
        val document = DocumentsContract.buildDocumentUri("cotipos.test.respaldos", name)
        val file = File(File(context!!.cacheDir, "respaldos").apply { mkdirs() }, name)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(document) { file.outputStream() }
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, document) }
    }

    /**
     * Returning true reports the provider as ready once Robolectric sets it up.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
