@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.Manifest
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The app after login: the top bar with the business logo and name and the menu, whose entries
 * set the flags below. [onScanThermalPrinter] is the settings printer card's pairing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(activity: MainActivity, viewModel: LoginViewModel, onScanThermalPrinter: () -> Unit) {
    val context = LocalContext.current
    val preferencesManager = remember { PreferencesManager(context) }
    val ticketPrefs = remember { context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE) }
    val businessLogoUri = remember { mutableStateOf(ticketPrefs.getString("logoPath", "") ?: "") }
    val businessName = remember { mutableStateOf(ticketPrefs.getString("businessName", "") ?: "") }
    val showMenu = remember { mutableStateOf(false) }
    val showCorteDialog = remember { mutableStateOf(false) }
    val flags = List(10) { remember { mutableStateOf(false) } }
    val (isSettingsOpen, isProductsSectionOpen, isDepartmentsSectionOpen, isClientsSectionOpen, isMovementsSectionOpen) = flags
    val isStatisticsSectionOpen: MutableState<Boolean> = flags[5]
    val isCashInSectionOpen: MutableState<Boolean> = flags[6]
    val isCashOutSectionOpen: MutableState<Boolean> = flags[7]
    val isHistorialCortesSectionOpen: MutableState<Boolean> = flags[8]
    val isUsersSectionOpen: MutableState<Boolean> = flags[9]

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposePart(MainScreenLogoRow(businessLogoUri, businessName)) },
                actions = {
                    MainScreenTopAppBarContent(
                        showMenu, viewModel, context, preferencesManager, activity,
                        isSettingsOpen, isProductsSectionOpen, isDepartmentsSectionOpen,
                        isClientsSectionOpen, isMovementsSectionOpen, isStatisticsSectionOpen,
                        isCashInSectionOpen, isCashOutSectionOpen, isHistorialCortesSectionOpen,
                        isUsersSectionOpen
                    )(this)
                }
            )
        }
    ) { padding ->
        // The menu's flags open one section each; a section returns here by clearing its flag.
        when {
            isHistorialCortesSectionOpen.value -> HistorialCortesScreen({ isHistorialCortesSectionOpen.value = false }, padding)
            isCashInSectionOpen.value -> CashInScreen({ isCashInSectionOpen.value = false }, padding)
            isCashOutSectionOpen.value -> CashOutScreen({ isCashOutSectionOpen.value = false }, padding)
            isProductsSectionOpen.value -> Box(Modifier.padding(padding)) {
                ProductsSectionScreen(onBack = { isProductsSectionOpen.value = false })
            }
            isDepartmentsSectionOpen.value -> Box(Modifier.padding(padding)) {
                DepartmentsSectionScreen(onBack = { isDepartmentsSectionOpen.value = false })
            }
            isMovementsSectionOpen.value -> Box(Modifier.padding(padding)) {
                MovementScreen(onBack = { isMovementsSectionOpen.value = false })
            }
            isClientsSectionOpen.value -> Box(Modifier.padding(padding)) {
                ClientsSectionScreen(onBack = { isClientsSectionOpen.value = false })
            }
            isSettingsOpen.value -> Box(Modifier.padding(padding)) {
                SettingsScreen(businessName, businessLogoUri, onBack = { isSettingsOpen.value = false }, onScanThermalPrinter = onScanThermalPrinter)
            }
            isUsersSectionOpen.value -> Box(Modifier.padding(padding)) {
                UsersManagerScreen(onBack = { isUsersSectionOpen.value = false })
            }
            isStatisticsSectionOpen.value -> Box(Modifier.padding(padding)) {
                StatisticsScreen(onBack = { isStatisticsSectionOpen.value = false })
            }
            else -> MainScreenPaddingContent(activity, showCorteDialog, padding)
        }
    }
}

/** The printer dialog: a paired printer is picked from the list, or a new one is searched for. */
@Composable
internal fun PrinterDialog(activity: MainActivity) {
    AlertDialog(
        onDismissRequest = MainActivityLambdaSupplier(activity, 0) as () -> Unit,
        title = { Text("Impresora térmica") },
        text = { LazyColumn(content = MainActivityLambdaFunction(0, activity) as LazyListScope.() -> Unit) },
        confirmButton = {
            TextButton(onClick = ContextActionDispatcher(activity, 1, activity.showPrinterDialog) as () -> Unit) {
                Text("Buscar impresora")
            }
        },
        dismissButton = { TextButton(onClick = MainActivityLambdaSupplier(activity, 2) as () -> Unit) { Text("Cancelar") } }
    )
}

/**
 * The activity's own callbacks (MainActivityLambdaSupplier modes 0 and 1, ContextActionDispatcher
 * kind 1): the settings printer card's scan, the printer dialog's dismissal and its search button.
 */
@Suppress("ClassName")
internal object PrinterDialogActions {
    /** Closes the printer dialog. */
    @JvmStatic
    fun f(activity: MainActivity): Any {
        activity.showPrinterDialog.value = false
        return Unit
    }

    /** The printer card's scan: asks for the Bluetooth permissions; granted, [MainActivity.g] opens the printer dialog. */
    @JvmStatic
    fun e(activity: MainActivity): Any {
        activity.permissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
        return Unit
    }

    /** "Buscar impresora": closes the printer dialog and asks the system to pair a new printer. */
    @JvmStatic
    fun closeDialogAndPairPrinter(activity: MainActivity, showPrinterDialog: MutableState<*>): Any {
        (showPrinterDialog as MutableState<Any?>).value = false
        activity.pairPrinter()
        return Unit
    }
}

/** The printer dialog's "Cancelar" (MainActivityLambdaSupplier's other modes). */
@Suppress("ClassName")
internal object PrinterDialogCancelClick {
    @JvmStatic
    fun c(activity: MainActivity): Any = PrinterDialogActions.f(activity)
}

/** The printer dialog's list (MainActivityLambdaFunction mode 0): a tap makes the printer the ticket printer. */
@Suppress("ClassName")
internal object PrinterDialogListContent {
    @JvmStatic
    fun c(activity: MainActivity, list: LazyListScope): Any {
        val printers = activity.pairedPrinters()
        if (printers.isEmpty()) list.item { Text("No hay impresoras vinculadas a este equipo.") }
        list.items(printers) { printer ->
            ListItem(
                headlineContent = { Text(printer.name ?: printer.address) },
                supportingContent = { Text(printer.address) },
                modifier = Modifier.clickable {
                    ThermalPrinterManager.a(activity.printerManager, printer.address)
                    PrinterDialogActions.f(activity)
                }
            )
        }
        return Unit
    }
}

fun getBusinessLogoUri(state: MutableState<*>): String = state.value as String

fun getBusinessName(state: MutableState<*>): String = state.value as String

// Boolean states of dialogs and menus (SwitchedStateAction modes 26 to 28 and its default).

fun toggleDialog(state: MutableState<*>): Any {
    (state as MutableState<Any?>).value = !(state.value as Boolean)
    return Unit
}

fun openDialog(state: MutableState<*>): Any {
    (state as MutableState<Any?>).value = true
    return Unit
}

fun closeDialog(state: MutableState<*>): Any {
    (state as MutableState<Any?>).value = false
    return Unit
}

fun dismissMenu(state: MutableState<*>): Any = closeDialog(state)

// Two states of dialogs at once (SwitchedNullaryAction modes 27, 28 and its default).

/** Flips both: with one of the two dialogs open, the other one takes its place. */
fun toggleDialogStates(first: MutableState<*>, second: MutableState<*>): Any {
    toggleDialog(first)
    return toggleDialog(second)
}

/** Closes both dialogs. */
fun dismissPairedDialogs(first: MutableState<*>, second: MutableState<*>): Any {
    closeDialog(first)
    return closeDialog(second)
}

/** Closes a dialog and forgets the item it was shown for. */
fun resetDialogStates(showDialog: MutableState<*>, item: MutableState<*>): Any {
    (showDialog as MutableState<Any?>).value = false
    (item as MutableState<Any?>).value = null
    return Unit
}
