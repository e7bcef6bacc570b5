/*
 * Draws the login screen and holds the functions its dialogs and buttons call. LoginScreen enters
 * loginScreenRebuild, which opens a restart group, draws the content and registers a block that
 * redraws it. The content keeps the form fields and dialog flags in remembered states. It reads
 * the view model's loginState and isBackupCountdownVisible to choose the shift dialogs and the
 * backup prompt. checkLicenseAndTerms gates a login in a fixed order: licence or trial first, then
 * terms, then a password check on the IO dispatcher. Success hands the user to the view model's
 * shift gate.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("LoginScreenKt")

package com.example.cotipos

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mindrot.jbcrypt.BCrypt

/** Shows a content part that takes the composer by hand. */
@Composable
internal fun ComposePart(part: (Composer, Int) -> Any?) {
    // Passes zero change flags, so the part gets no hints about which of its inputs are unchanged,
    // and its return value is dropped.
    part(currentComposer, 0)
}

/**
 * The login screen. [firstAction] and [secondAction] are the two callbacks that the first commit
 * hands on with the view model (LoginContentLambda); no caller passes them yet.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel, firstAction: () -> Unit = {}, secondAction: () -> Unit = {}) {
    // Both integer arguments are passed as zero.
    loginScreenRebuild(viewModel, firstAction, secondAction, 0, currentComposer, 0)
}

/**
 * LoginScreen's restart group: draws the content and leaves the composer the block that draws the
 * group again when state read in it changes.
 */
fun loginScreenRebuild(viewModel: LoginViewModel, firstAction: () -> Unit, secondAction: () -> Unit, changed: Int, composer: Composer, flags: Int): Any {
    // Every startRestartGroup must be matched by endRestartGroup on the same composer before this
    // function returns.
    composer.startRestartGroup(-1418546034)
    // Draws the content now, in this composition pass.
    LoginContentLambda(viewModel, firstAction, secondAction, changed, 0).invoke(composer, 0)
    // endRestartGroup returns null when nothing inside read observable state, so a redraw block is
    // only registered when a recomposition could be needed. The runtime then calls that block with
    // its own composer and flags.
    composer.endRestartGroup()?.updateScope(LoginContentLambda(viewModel, firstAction, secondAction, changed, 1) as (Composer, Int) -> Unit)
    return Unit
}

/**
 * The login screen's content: user and password, then the licence and terms checks, the shift gate
 * and the backup countdown that a shift cut leaves; below the form, the network card of a secondary device.
 */
@Composable
fun loginScreenContent(viewModel: LoginViewModel, firstAction: () -> Unit, secondAction: () -> Unit, changed: Int): Any {
    // The states below are remembered, so their values survive recomposition but are dropped when
    // the screen leaves composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keeps one database handle for the screen rather than fetching it on each recomposition.
    val db = remember { AppDatabase.getDatabase(context) }
    val preferencesManager = remember { PreferencesManager(context) }
    // The stored server address is read once, on first composition. After that, only writes to
    // this state change what the network card shows.
    val serverIp = remember { mutableStateOf(preferencesManager.getServerIp()) }
    // LicenseManager returns an empty string when the platform gives no id.
    val deviceId = remember { LicenseManager.getDeviceId(context) }
    val clipboard = LocalClipboardManager.current
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val showActivation = remember { mutableStateOf(false) }
    val showTerms = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Seeded from LoginPrefs, so an earlier acceptance persists across launches. acceptTerms
    // updates both the stored flag and this state.
    val termsAccepted = remember { mutableStateOf(loginPrefs(context).getBoolean("terms_accepted", false)) }

    // verticalScroll comes before padding, so the padding scrolls with the content. spacedBy with
    // CenterVertically centres the items when they all fit.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("CotiPOS", style = MaterialTheme.typography.headlineMedium)
        Text("Iniciar sesión", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = username.value,
            onValueChange = SwitchedStringFunction(username, 16) as (String) -> Unit,
            label = { Text("Usuario") },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = SwitchedStringFunction(password, 17) as (String) -> Unit,
            label = { Text("Contraseña") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            trailingIcon = {
                TextButton(onClick = SwitchedStateAction(passwordVisible, 25) as () -> Unit) {
                    Text(if (passwordVisible.value) "Ocultar" else "Ver")
                }
            },
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Copying the state into a local lets the null check smart-cast it; the property read
        // itself cannot be smart-cast.
        val message = error.value
        if (message != null) {
            Text(message, color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = ScreenActionFactory(context, scope, username, password, showActivation, showTerms, db, viewModel, error, termsAccepted) as () -> Unit,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Ingresar") }
        Card(Modifier.fillMaxWidth()) { T.Content(this, ManualIpSettingsContent(preferencesManager, context, serverIp, db)) }
    }

    if (showActivation.value) {
        // Remembered inside the if, so closing the dialog forgets the typed key and a reopened
        // dialog starts empty.
        val inputKey = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showActivation.value = false },
            title = { Text("Activar licencia") },
            text = { ComposePart(LoginScreenContent(context, clipboard, deviceId, inputKey)) },
            confirmButton = { Button(onClick = LoginFieldsAction(deviceId, context, inputKey, showActivation, error, 0) as () -> Unit) { Text("Activar") } },
            dismissButton = { TextButton(onClick = { showActivation.value = false }) { Text("Cerrar") } }
        )
    }
    // Accepting first stores the flag, then closes the dialog, then runs the login check again.
    // Because termsAccepted is now true, the check passes the terms step without another tap.
    if (showTerms.value) {
        TermsAndConditionsDialog(
            onAccept = {
                acceptTerms(context, termsAccepted)
                showTerms.value = false
                checkLicenseAndTerms(context, scope, username, password, showActivation, showTerms, db, viewModel, error, termsAccepted)
            },
            onDismiss = { showTerms.value = false }
        )
    }
    // TurnoAbierto offers both continue and retry buttons, TurnoCerrado offers only retry, and
    // Idle or Success show no dialog here.
    when (viewModel.loginState) {
        is LoginState.TurnoAbierto -> AlertDialog(
            onDismissRequest = LoginScreenLambdaSupplier(viewModel, 1) as () -> Unit,
            title = { Text("Turno abierto") },
            text = { Text("Hay un turno abierto. ¿Desea continuarlo o iniciar uno nuevo?") },
            confirmButton = { ComposePart(ContinueTurnContent(viewModel)) },
            dismissButton = { ComposePart(RetryTurnContent(viewModel)) }
        )
        LoginState.TurnoCerrado -> AlertDialog(
            onDismissRequest = LoginScreenLambdaSupplier(viewModel, 2) as () -> Unit,
            title = { Text("Turno cerrado") },
            text = { Text("Ya realizó el corte de turno de hoy. Un administrador debe permitirle abrir otro turno.") },
            confirmButton = { ComposePart(RetryTurnContent(viewModel)) }
        )
        else -> Unit
    }
    // The countdown state and its effect exist only while the prompt is visible. Hiding the prompt
    // before zero cancels the effect, so no backup runs.
    if (viewModel.isBackupCountdownVisible) {
        val secondsLeft = remember { mutableStateOf(10) }
        // The Unit key starts the loop once per appearance and does not restart it on
        // recomposition. Starting from 10, ten one-second delays bring the count to 0, and then
        // the backup runs.
        LaunchedEffect(Unit) {
            while (secondsLeft.value > 0) {
                delay(1000)
                secondsLeft.value -= 1
            }
            autoBackup(context, viewModel)
        }
        AlertDialog(
            onDismissRequest = LoginScreenLambdaSupplier(viewModel, 0) as () -> Unit,
            title = { Text("Respaldo") },
            text = { Text("Se cerró un turno. La copia de seguridad automática se guardará en ${secondsLeft.value} s.") },
            confirmButton = { ComposePart(BackupCountdownContent(viewModel)) }
        )
    }
    return Unit
}

/** The end of the backup countdown: a backup file in the folder chosen in settings; then the prompt closes. */
private suspend fun autoBackup(context: Context, viewModel: LoginViewModel) {
    val folder = PreferencesManager(context).getAutoBackupUri()
    // Without a chosen folder, only a toast is shown; the prompt still closes below.
    if (folder == null) {
        Toast.makeText(context, "Elige la carpeta de respaldo automático en Configuraciones.", Toast.LENGTH_LONG).show()
    } else {
        val backupManager = BackupManager(context)
        runBackup(context, "Copia de seguridad exportada.") { ExportDataCoroutine(backupManager, backupManager.newBackupFile(Uri.parse(folder))) }
    }
    // Runs on both paths. showBackupCountdown also stores false in BackupPrefs, so the prompt does
    // not return on the next launch.
    viewModel.showBackupCountdown(false)
}

/** The activation dialog's actions: activate the typed key; copy a text (NamedContextAction's general copy). */
internal object LoginActivationDialogActions {
    @JvmStatic
    fun e(deviceId: String, context: Context, inputKey: MutableState<String>, showActivation: MutableState<Boolean>, error: MutableState<String?>): Any {
        // Delegates to activateLicense and returns Unit typed as Any.
        activateLicense(deviceId, context, inputKey, showActivation, error)
        return Unit
    }

    @JvmStatic
    fun copyToClipboard(clipboard: ClipboardManager, text: String, context: Context): Any {
        LoginScreenContent.copyDeviceId(clipboard, text, context)
        return Unit
    }
}

@Composable
fun TermsAndConditionsDialog(onAccept: () -> Unit, onDismiss: () -> Unit) {
    // Starts unticked each time the dialog appears, so the user must tick it on every opening.
    val checked = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Términos y condiciones") },
        text = {
            Column {
                Text("El uso de este sistema implica la aceptación de sus términos y condiciones de uso.")
                // toggleable makes the box and its label one tap target. The checkbox's null
                // handler leaves clicks to the row, so a tap is not handled twice.
                Row(
                    modifier = Modifier.toggleable(value = checked.value, onValueChange = { checked.value = it }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(checked = checked.value, onCheckedChange = null)
                    Text("Acepto los términos y condiciones")
                }
            }
        },
        confirmButton = { Button(onClick = ActionStateDispatcher(onAccept, checked, 1) as () -> Unit, enabled = checked.value) { Text("Aceptar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } }
    )
}

/**
 * Separate from LicensePrefs and BackupPrefs; it holds only the terms_accepted flag written by
 * acceptTerms.
 */
private fun loginPrefs(context: Context) = context.applicationContext.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)

fun setInputState(state: MutableState<String>, value: String) {
    state.value = value
}

fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}

fun toggleState(state: MutableState<Boolean>) {
    toggleDialog(state)
}

/**
 * Runs onAccept only when ticked, the same condition that enables the Aceptar button.
 */
fun acceptIfChecked(onAccept: () -> Unit, checked: MutableState<Boolean>) {
    if (checked.value) onAccept()
}

fun acceptTerms(context: Context, termsAccepted: MutableState<Boolean>) {
    // apply writes in the background; the state change on the next line updates the screen at
    // once.
    loginPrefs(context).edit().putBoolean("terms_accepted", true).apply()
    termsAccepted.value = true
}

/**
 * The login button: an expired trial opens the activation dialog, unaccepted terms the terms
 * dialog; otherwise the user and password are checked against the users table.
 */
fun checkLicenseAndTerms(
    context: Context,
    scope: CoroutineScope,
    username: MutableState<String>,
    password: MutableState<String>,
    showActivation: MutableState<Boolean>,
    showTerms: MutableState<Boolean>,
    db: AppDatabase,
    viewModel: LoginViewModel,
    error: MutableState<String?>,
    termsAccepted: MutableState<Boolean>
) {
    // Clears the previous attempt's message before each check.
    error.value = null
    // An activated app passes this check. Otherwise the first call starts the trial clock, and the
    // check fails once 30 × 86,400,000 = 2,592,000,000 ms have passed.
    if (!LicenseManager.isAppValid(context)) {
        showActivation.value = true
        return
    }
    if (!termsAccepted.value) {
        showTerms.value = true
        return
    }
    // This scope comes from rememberCoroutineScope, so the lookup is cancelled if the screen
    // leaves composition.
    scope.launch {
        // Loads every user off the main thread and matches the trimmed name; the password is not
        // trimmed. find returns the first match, so duplicate names resolve in list order.
        val user = withContext(Dispatchers.IO) { db.userDao().getAllUsersSync().find { it.username == username.value.trim() } }
        // An unknown user and a wrong password get the same message. checkpw hashes the typed text
        // with the salt stored in the hash.
        if (user == null || !BCrypt.checkpw(password.value, user.passwordHash)) {
            error.value = "Usuario o contraseña incorrectos"
        } else {
            // The view model then sets loginState to TurnoCerrado, TurnoAbierto or Success, which
            // this screen or MainActivity reacts to.
            viewModel.onUserAuthenticated(user)
        }
    }
}

/** The activation dialog's confirm: this device's id and the key typed go to the licence server. */
fun activateLicense(
    deviceId: String,
    context: Context,
    inputKey: MutableState<String>,
    showActivation: MutableState<Boolean>,
    error: MutableState<String?>
) {
    // LicenseManager trims the key and stores the activated flag only when the server grants it.
    // On failure the dialog stays open so the user can retry.
    if (LicenseManager.activate(deviceId, inputKey.value, context)) {
        showActivation.value = false
        // Clears any login error left from the failed check that opened this dialog.
        error.value = null
        Toast.makeText(context, "Licencia activada", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "No se pudo activar la licencia con esa clave", Toast.LENGTH_LONG).show()
    }
}
