/*
 * Builds the settings screen as one scrolling list inside the given padding. On first composition
 * it remembers a PreferencesManager, the AppDatabase, editable name and logo states seeded from
 * the constructor values, and the server flags read from preferences. Those objects are kept
 * across recompositions. It pairs an image-picking contract with a logo callback and a
 * folder-picking contract with a backup callback, passing each pair to U2.d_2.E. The list-building
 * lambda hands the remembered states, callbacks and both results to the individual setting items
 * in a fixed order of sections. A picked logo is copied into app storage before the
 * business-details callback learns its new path.
 */
package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileOutputStream
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContract

internal class SettingsScreenContent(
    private val onUpdateBusinessDetails: (String, String) -> Unit,
    private val onOpenCotizaSection: () -> Unit,
    private val onExportClick: () -> Unit,
    private val onImportClick: () -> Unit,
    private val onScanThermalPrinter: () -> Unit,
    private val businessName: String,
    private val businessLogoUri: String,
    private val showPasswordDialogDelegate: MutableState<Boolean>,
    private val showAccessDeniedDialogDelegate: MutableState<Boolean>,
    private val showInventoryTotalScreenDelegate: MutableState<Boolean>,
    private val isTicketSettingsOpenDelegate: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Bits already set by the caller are trusted. Otherwise the composer compares innerPadding
        // itself and records 4 if it changed or 2 if it is the same.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // If the padding is unchanged and skipping is allowed, the whole body is skipped and the
        // earlier list stays on screen.
        if (((dirty and 19) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val context = composer.consume(LocalContext)

        composer.startReplaceGroup(-1678339518)
        // The PreferencesManager is built once with the context current at that time. Because it
        // has no key, a later context from LocalContext does not replace it.
        var prefs = composer.rememberedValue()
        if (prefs == Composer.Empty) {
            val value = PreferencesManager(context)
            composer.updateRememberedValue(value)
            prefs = value
        }
        val preferencesManager = prefs as PreferencesManager

        composer.endReplaceGroup()
        composer.startReplaceGroup(-1678337529)
        // The database handle is fetched once in the same way and then reused on every
        // recomposition.
        var db = composer.rememberedValue()
        if (db == Composer.Empty) {
            val value = AppDatabase.getDatabase(context)
            composer.updateRememberedValue(value)
            db = value
        }
        val appDatabase = db as AppDatabase

        composer.endReplaceGroup()
        composer.startReplaceGroup(-1678335133)
        // The name state copies businessName only on first composition. A different businessName
        // passed later is not copied in, so edits made here stay visible.
        var nameState = composer.rememberedValue()
        if (nameState == Composer.Empty) {
            val value = mutableStateOf(businessName)
            composer.updateRememberedValue(value)
            nameState = value
        }
        val nameVal = nameState as MutableState<String>

        composer.endReplaceGroup()
        composer.startReplaceGroup(-1678332762)
        // The logo path state follows the same rule as the name state. logoPickerResult and
        // BusinessDetailsItem both write to this single object.
        var logoUriState = composer.rememberedValue()
        if (logoUriState == Composer.Empty) {
            val value = mutableStateOf(businessLogoUri)
            composer.updateRememberedValue(value)
            logoUriState = value
        }
        val logoUriVal = logoUriState as MutableState<String>

        composer.endReplaceGroup()
        composer.startReplaceGroup(-1678328642)
        var isMainServer = composer.rememberedValue()
        if (isMainServer == Composer.Empty) {
            val value = mutableStateOf(preferencesManager.isMainServerDevice())
            composer.updateRememberedValue(value)
            isMainServer = value
        }
        val isMainServerState = isMainServer as MutableState<*>

        composer.endReplaceGroup()
        composer.startReplaceGroup(-1678325385)
        // The server IP is read from preferences once. The same mutable state is later handed to
        // ManualIpSettingsItem, so changes made there are seen through this object.
        var currentIp = composer.rememberedValue()
        if (currentIp == Composer.Empty) {
            val value = mutableStateOf(preferencesManager.getServerIp())
            composer.updateRememberedValue(value)
            currentIp = value
        }
        val currentIpState = currentIp as MutableState<*>

        composer.endReplaceGroup()
        // GetContent lets the user pick one piece of content and yields its Uri, or null when the
        // picker is cancelled.
        val imageContract = ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>
        composer.startReplaceGroup(-1678295137)
        // The logo callback captures context and onUpdateBusinessDetails, so a change in either
        // rebuilds it. The remembered name and logo states are stable objects and need no key.
        val invalidPicker = composer.changedInstance(context) or composer.changed(onUpdateBusinessDetails)
        var pickerCallback = composer.rememberedValue()
        if (invalidPicker || pickerCallback == Composer.Empty) {
            val value = { uri: Uri? ->
                logoPickerResult(
                    onUpdateBusinessDetails,
                    context,
                    logoUriVal,
                    nameVal,
                    uri
                )
            }
            composer.updateRememberedValue(value)
            pickerCallback = value
        }
        val onLogoPicked = pickerCallback as (Uri?) -> Unit
        composer.endReplaceGroup()
        val imagePickerLauncher = U2.d_2.E(imageContract, onLogoPicked, composer, 0)

        // OpenDocumentTree yields the Uri of a folder tree the user chooses, or null on cancel.
        val backupContract = ActivityResultContracts.OpenDocumentTree() as ActivityResultContract<Any?, Any?>
        composer.startReplaceGroup(-1678277021)
        // SwitchedPairFunction receives context and preferencesManager, so those two are the keys.
        // The constant 2 is passed as it stands.
        val invalidBackup = composer.changedInstance(context) or composer.changedInstance(preferencesManager)
        var backupCallback = composer.rememberedValue()
        if (invalidBackup || backupCallback == Composer.Empty) {
            val value = SwitchedPairFunction(context, 2, preferencesManager)
            composer.updateRememberedValue(value)
            backupCallback = value
        }
        val onBackupPicked = backupCallback as (Uri?) -> Unit
        composer.endReplaceGroup()
        val backupLauncher = U2.d_2.E(backupContract, onBackupPicked, composer, 0)

        // The scaffold's innerPadding is applied first, and the 16 dp horizontal and 8 dp vertical
        // margins are added inside it.
        val modifier = Modifier.fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp, vertical = 8.dp)

        val arrangement = Arrangement.spacedBy(12.dp)

        composer.startReplaceGroup(-1678213081)
        // Every input the list lambda captures that can differ between calls is a key. Plain or is
        // used instead of || so that every changed call runs each time, which keeps the composer's
        // slot reads in the same order on each pass.
        val invalid = composer.changed(onUpdateBusinessDetails) or
            composer.changedInstance(imagePickerLauncher) or composer.changedInstance(preferencesManager) or
            composer.changedInstance(context) or
            composer.changed(onOpenCotizaSection) or composer.changed(onExportClick) or
            composer.changed(onImportClick) or
            composer.changedInstance(backupLauncher) or composer.changed(onScanThermalPrinter)

        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue == Composer.Empty) {
            // Sections appear in this order: security, business data, network sync, tools, backup,
            // inventory, hardware, about, support. Headers and static text come from
            // MainActivityComposableSlots. Each interactive entry is an item object built here
            // with the states and callbacks it needs, passed through f0.d_2 with its own fixed
            // integer.
            val value: (LazyListScope) -> Unit = { scope ->
                scope.item(content = MainActivityComposableSlots.settingsSecurityHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, 501671074,
                        PasswordSettingItem(showPasswordDialogDelegate)
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsBusinessDataHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, 1957990308,
                        BusinessDetailsItem(onUpdateBusinessDetails as Function2<Any?, Any?, Any?>, nameVal, logoUriVal, imagePickerLauncher)
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsNetworkSyncHeaderSlot)
                scope.item(content = MainActivityComposableSlots.settingsNetworkSyncHintSlot)
                scope.item(
                    content = f0.d_2(
                        true, 1994985511,
                        ManualIpSettingsItem(
                            preferencesManager,
                            context,
                            currentIpState as MutableState<String>,
                            appDatabase
                        )
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsToolsHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, -843662551,
                        CotizaSettingsItem(preferencesManager, onOpenCotizaSection, showAccessDeniedDialogDelegate)
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsBackupHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, -2083216156,
                        BackupSettingsItem(
                            onExportClick,
                            context,
                            onImportClick,
                            backupLauncher
                        )
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsInventoryHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, -626896922,
                        InventorySettingsItem(preferencesManager)
                    )
                )
                scope.item(
                    content = f0.d_2(true, -2046220953, InventoryTotalItem(showInventoryTotalScreenDelegate))
                )
                scope.item(content = MainActivityComposableSlots.settingsHardwareTerminalHeaderSlot)
                scope.item(
                    content = f0.d_2(
                        true, -589901719,
                        ThermalPrinterItem(onScanThermalPrinter, isTicketSettingsOpenDelegate)
                    )
                )
                scope.item(content = MainActivityComposableSlots.settingsAboutHeaderSlot)
                scope.item(content = MainActivityComposableSlots.settingsAboutAppCardSlot)
                scope.item(content = MainActivityComposableSlots.settingsSupportContactHeaderSlot)
                scope.item(content = f0.d_2(true, -1972230547, SupportEmailItem(context)))
                scope.item(content = f0.d_2(true, 1162379139, WebsiteSettingItem(context)))
                scope.item(content = f0.d_2(true, -256944892, FacebookSettingItem(context)))
                scope.item(content = f0.d_2(true, -1676268923, YoutubeChannelItem(context)))
            }
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        val content = rememberedValue as (LazyListScope) -> Unit
        composer.endReplaceGroup()

        s3.r_2.a(
            modifier,
            null,
            null,
            arrangement,
            null,
            null,
            false,
            null,
            content,
            composer,
            24576,
            494
        )
    }

    companion object {
        private fun logoPickerResult(
            onUpdateBusinessDetails: (String, String) -> Unit,
            context: Context,
            logoUriState: MutableState<String>,
            nameState: MutableState<String>,
            uri: Uri?
        ) {
            // A null uri means the picker was cancelled, so neither the stored logo nor the
            // callback is touched.
            if (uri != null) {
                val internalPath = saveImageToInternalStorage(context, uri)
                // A blank path means the copy failed. In that case the old logo state and saved
                // details stay as they were.
                if (!internalPath.isBlank()) {
                    logoUriState.value = internalPath
                    // The current edited name is sent along with the new path, so the callback
                    // always receives both fields together.
                    onUpdateBusinessDetails.invoke(nameState.value, internalPath)
                }
            }

        }

        fun autoBackupPicked(
            context: Context,
            preferencesManager: PreferencesManager,
            uri: Uri?
        ) {
            if (uri != null) {
                try {
                    // A persistable grant keeps read and write access to the chosen folder after
                    // the app restarts. If the grant throws, the error is only printed.
                    context.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The Uri string is saved even when the grant above failed.
                val uriString = uri.toString()
                preferencesManager.saveAutoBackupUri(uriString)
            }

        }

        // Copies the picked image into the app's files directory; returns its path, or "" on failure.
        private fun saveImageToInternalStorage(context: Context, uri: Uri): String {
            try {
                // No stream to read is a failure: the stored logo is left untouched.
                val inputStream = context.contentResolver.openInputStream(uri) ?: return ""
                // The file name is fixed, so each pick overwrites the previous logo and returns
                // the same absolute path.
                val file = File(context.filesDir, "logo_negocio.jpg")
                // use closes both streams even if copyTo throws. That exception is then caught
                // below and turned into an empty string.
                inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
                return file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

    }
}
