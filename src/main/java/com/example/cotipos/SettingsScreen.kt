@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings: the list of cards (SettingsScreenContent), the password and access-denied dialogs and
 * the ticket settings screen that the printer card opens (its scan button pairs a printer through
 * [onScanThermalPrinter]). Business name and logo are the main screen's states, so the top bar
 * follows every change made here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(
    businessName: MutableState<String>,
    businessLogoUri: MutableState<String>,
    onBack: () -> Unit,
    onScanThermalPrinter: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showPasswordDialog = remember { mutableStateOf(false) }
    val showAccessDeniedDialog = remember { mutableStateOf(false) }
    val isTicketSettingsOpen = remember { mutableStateOf(false) }
    // Screens that settings open and other parts of the app show (see the marked spot below).
    val showInventoryTotalScreen = remember { mutableStateOf(false) }
    val isCotizaSectionOpen = remember { mutableStateOf(false) }
    val backupManager = remember { BackupManager(context) }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch { runBackup(context, "Copia de seguridad exportada.") { ExportDataCoroutine(backupManager, uri) } }
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { runBackup(context, "Copia de seguridad restaurada.") { ImportDataCoroutine(backupManager, uri) } }
    }

    // Screens opened from settings take its place until they go back.
    if (showInventoryTotalScreen.value) {
        InventoryTotalScreen(onBack = { showInventoryTotalScreen.value = false })
        return
    }
    if (isCotizaSectionOpen.value) {
        CotizaSectionScreen(onBack = { isCotizaSectionOpen.value = false })
        return
    }
    if (isTicketSettingsOpen.value) {
        TicketSettingsScreen(onBack = {
            isTicketSettingsOpen.value = false
            reloadBusinessDetails(context, businessName, businessLogoUri)
        })
        return
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Configuraciones") },
                navigationIcon = { ComposePart(SettingsBackButton(onBack)) }
            )
        }
    ) { padding ->
        val content = SettingsScreenContent(
            onUpdateBusinessDetails = { name, logo -> saveBusinessDetails(context, businessName, businessLogoUri, name, logo) },
            onOpenCotizaSection = { isCotizaSectionOpen.value = true },
            onExportClick = PreferenceActionDispatcher(exportLauncher, 3) as () -> Unit,
            onImportClick = PreferenceActionDispatcher(importLauncher, 4) as () -> Unit,
            onScanThermalPrinter = onScanThermalPrinter,
            businessName = businessName.value,
            businessLogoUri = businessLogoUri.value,
            showPasswordDialogDelegate = showPasswordDialog,
            showAccessDeniedDialogDelegate = showAccessDeniedDialog,
            showInventoryTotalScreenDelegate = showInventoryTotalScreen,
            isTicketSettingsOpenDelegate = isTicketSettingsOpen
        )
        content(padding, currentComposer, 0)
    }

    val currentUser = UserSession.currentUser
    if (showPasswordDialog.value && currentUser != null) {
        ChangePasswordDialog(user = currentUser, onDismiss = SwitchedStateAction(showPasswordDialog, 10) as () -> Unit)
    }
    if (showAccessDeniedDialog.value) {
        AlertDialog(
            onDismissRequest = SwitchedStateAction(showAccessDeniedDialog, 10) as () -> Unit,
            title = { Text("Acceso denegado") },
            text = { Text("El Cotizador solo está disponible en la caja principal (servidor).") },
            confirmButton = { ComposePart(AccessDeniedDialogContent(showAccessDeniedDialog)) }
        )
    }
}

internal suspend fun runBackup(context: Context, done: String, job: suspend () -> Unit) {
    val message = try {
        job()
        done
    } catch (e: Exception) {
        "Error en la copia de seguridad: ${e.message}"
    }
    withContext(Dispatchers.Main) { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
}

/** The business details card stores name and logo where tickets and the main screen read them. */
private fun saveBusinessDetails(
    context: Context,
    businessName: MutableState<String>,
    businessLogoUri: MutableState<String>,
    name: String,
    logo: String,
) {
    ticketPrefs(context).edit().putString("businessName", name).putString("logoPath", logo).apply()
    businessName.value = name
    businessLogoUri.value = logo
}

private fun reloadBusinessDetails(context: Context, businessName: MutableState<String>, businessLogoUri: MutableState<String>) {
    val prefs = ticketPrefs(context)
    businessName.value = prefs.getString("businessName", "") ?: ""
    businessLogoUri.value = prefs.getString("logoPath", "") ?: ""
}

internal fun ticketPrefs(context: Context) = context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)

/** A settings row: icon, title and subtitle, and an arrow; the whole row is clickable. */
fun SettingActionRow(title: String, subtitle: String, icon: ImageVector?, onClick: Function0<*>, composer: Composer?, changed: Int) =
    T.composed(composer) { SettingActionRowContent(title, subtitle, icon!!) { onClick() } }

@Composable
private fun SettingActionRowContent(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(28.dp))
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** A section header of the settings list. */
fun SettingCategoryTitle(title: String, composer: Composer?, changed: Int) =
    T.composed(composer) {
        Text(
            title,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )
    }

/** Asks where to write a backup file (the export launcher). */
fun launchExportPicker(launcher: ActivityResultLauncher<Any?>) {
    launcher.launch("cotipos_respaldo.json")
}

/** Asks which backup file to restore (the import launcher). */
fun launchImportPicker(launcher: ActivityResultLauncher<Any?>) {
    launcher.launch(arrayOf("application/json", "*/*"))
}

// State accessors of the settings screens' remembered states.

fun setShowPasswordDialog(state: MutableState<*>, value: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Boolean>).value = value
}

fun setTicketSettingsOpen(state: MutableState<*>, value: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Boolean>).value = value
}

fun nameInputValue(state: MutableState<*>): String = state.value as String

fun setNameInputValue(state: MutableState<*>, value: String) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<String>).value = value
}

fun logoUriInputValue(state: MutableState<*>): String = state.value as String

fun setLogoUriInputValue(state: MutableState<*>, value: String) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<String>).value = value
}

fun showInventoryTotal(state: MutableState<*>) {
    openDialog(state)
}

fun closeSettingsDialog(state: MutableState<*>) {
    closeDialog(state)
}
