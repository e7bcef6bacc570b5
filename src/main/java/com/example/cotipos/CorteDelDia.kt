/*
 * Everything here joins the MainActivityKt facade class for Java callers. CorteDelDiaView collects
 * the sales, cash-in and cash-out flows, keeps the rows of the chosen day that the user may see,
 * and derives the cash and card totals on every recomposition, while a LaunchedEffect loads the
 * sold items to fill profit, savings and department totals. Remembered flags and nullable states
 * open the date picker, the day's sales list, a ticket and the shift-close dialog, and the
 * ticket's printable text comes from saleTicketText. Closing the shift ends in finalizarTurno, and
 * the small helpers read or write these states through MutableState<*> casts.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The cash cut of one day (today until another date is picked): the title row, the "Ventas y
 * Cancelaciones" card that opens the day's sales, the report, and the shift-close button. An admin
 * sees every cashier's sales; any other user sees their own.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorteDelDiaView(activity: MainActivity, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // remember keeps one database handle for the life of this composition instead of fetching it
    // on each recomposition.
    val db = remember { AppDatabase.getDatabase(context) }
    val scope = rememberCoroutineScope()
    val currentUser = UserSession.currentUser
    val isAdmin = currentUser?.isAdmin() == true
    val ticketPrefs = remember { context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE) }
    // The roll size and business name are read once per composition, so a change to TicketPrefs
    // shows only when the view is composed again.
    val tamanoRollo = remember { ticketPrefs.getString("tamanoRollo", "58mm") ?: "58mm" }
    val businessName = remember { ticketPrefs.getString("businessName", "") ?: "" }
    val dateFormatter = remember { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }

    // Starts at the current time; dayBounds turns it into the shown day, and the picker's confirm
    // slot receives this state.
    val corteTimestamp = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val showCorteDatePicker = remember { mutableStateOf(false) }
    val showSalesList = remember { mutableStateOf(false) }
    val showCorteTurnoDialog = remember { mutableStateOf(false) }
    // Non-null means the ticket dialog below is shown for this sale.
    val selectedSaleForTicket = remember { mutableStateOf<SaleEntity?>(null) }
    val itemsForTicket = remember { mutableStateOf<List<SaleItemEntity>>(emptyList()) }
    val totalEntradasEfectivo = remember { mutableStateOf(0.0) }
    val totalSalidasEfectivo = remember { mutableStateOf(0.0) }
    val ahorroTotalOtorgadoDia = remember { mutableStateOf(0.0) }
    val deptoSalesMap = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val corteUtilidad = remember { mutableStateOf(0.0) }
    // A percentage held as text; impuestosAPagar parses it.
    val porcentajeImpuesto = remember { mutableStateOf("16") }

    // Each Flow sits inside remember so the same query is collected across recompositions; until
    // its first emission the list is empty and every total is zero.
    val allSales by remember { db.saleDao().getAllSales() }.collectAsState(initial = emptyList())
    val cashIns by remember { db.cashInDao().getAllCashIns() }.collectAsState(initial = emptyList())
    val cashOuts by remember { db.cashOutDao().getAllCashOuts() }.collectAsState(initial = emptyList())
    // Kept as a State rather than delegated because ticketSavings and TicketDetailDialog take the
    // State itself.
    val products = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList())

    // Example: a timestamp of 15:30 on some day gives that day's 00:00:00.000 as dayStart and
    // 23:59:59.999 as dayEnd.
    val (dayStart, dayEnd) = dayBounds(corteTimestamp.longValue)
    // Both bounds are inclusive; an admin passes every user's rows, anyone else only rows whose
    // name equals their username.
    val ownRow: (Long, String) -> Boolean = { time, user -> time in dayStart..dayEnd && (isAdmin || user == currentUser?.username) }
    val corteFilteredSales = allSales.filter { ownRow(it.saleDate, it.cashierName) }
    // Cancelled sales stay in corteFilteredSales, which the sales list and SalesDetailCallback
    // get, but add nothing to ingresosEfectivo or ingresosTarjeta.
    val activeSales = corteFilteredSales.filter { !it.isCancelled }
    val cancelledSales = corteFilteredSales.filter { it.isCancelled }
    // A mixed payment splits: a sale with cashAmount 100 and cardAmount 50 adds 100 here and 50 to
    // ingresosTarjeta.
    val ingresosEfectivo = activeSales.sumOf { it.cashAmount }
    val ingresosTarjeta = activeSales.sumOf { it.cardAmount }
    // Recomputed on each recomposition and stored in the state holders that SalesDetailCallback
    // receives.
    totalEntradasEfectivo.value = cashIns.filter { ownRow(it.timestamp, it.userName) }.sumOf { it.amount }
    totalSalidasEfectivo.value = cashOuts.filter { ownRow(it.timestamp, it.userName) }.sumOf { it.amount }
    // Card income stays out of the drawer: 500 in cash sales plus 200 entered minus 150 taken out
    // gives 550.
    val totalEnCaja = ingresosEfectivo + totalEntradasEfectivo.value - totalSalidasEfectivo.value
    // Example: a profit of 1000 at "16" gives 160; text that does not parse as a number gives 0.
    val impuestosAPagar = corteUtilidad.value * (porcentajeImpuesto.value.toDoubleOrNull() ?: 0.0) / 100.0

    // Profit, savings and sales per department come from the items of the day's active sales.
    LaunchedEffect(activeSales, products.value) {
        // The effect restarts when either key differs by equals; each active sale costs one item
        // query on IO.
        val items = withContext(Dispatchers.IO) { activeSales.flatMap { db.saleDao().getItemsBySaleId(it.id) } }
        // DoubleRef lets ticketSavings hand the day's savings back, which is then copied into
        // state.
        val ahorro = Ref.DoubleRef()
        ticketSavings(items, products, ahorro)
        ahorroTotalOtorgadoDia.value = ahorro.element
        // Example: a line sold at 30 with cost 20 and quantity 2 adds 20.
        corteUtilidad.value = items.sumOf { (it.priceAtSale - it.costAtSale) * it.quantity }
        // A line goes to the department of the first product whose name or barcode equals its
        // productName, or to "General" when none does; each department sums quantity times sale
        // price.
        deptoSalesMap.value = items.groupBy { item ->
            products.value.find { it.name == item.productName || it.barCode == item.productName }?.department ?: "General"
        }.mapValues { (_, lines) -> lines.sumOf { it.quantity * it.priceAtSale } }
    }

    // Without the platform default width the Surface can fill the whole screen.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                ComposePart(CorteHeaderRow(isAdmin, currentUser, onDismiss, showCorteDatePicker))
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // The card's content is invoked directly with the current composer; its lambda
                    // only raises showSalesList.
                    CorteCardContent { showSalesList.value = true }(this, androidx.compose.runtime.currentComposer, 0)
                }
                // weight(1f) gives the report whatever height the title, card and close button
                // leave.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    content = SalesDetailCallback(
                        isAdmin, ingresosEfectivo, ingresosTarjeta, totalEnCaja, currentUser,
                        ingresosEfectivo + ingresosTarjeta, corteFilteredSales, activeSales.size,
                        cancelledSales.sumOf { it.totalAmount }, impuestosAPagar, tamanoRollo, businessName,
                        dateFormatter, cancelledSales.size, context, activity, totalEntradasEfectivo,
                        totalSalidasEfectivo, ahorroTotalOtorgadoDia, deptoSalesMap, corteUtilidad,
                        porcentajeImpuesto, corteTimestamp
                    ) as LazyListScope.() -> Unit
                )
                // Its click raises showCorteTurnoDialog, which opens the shift-close dialog
                // further down.
                ComposePart(CloseTurnoButton(showCorteTurnoDialog, isAdmin))
            }
        }
    }

    if (showCorteDatePicker.value) {
        // The picker opens on the day being shown.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = corteTimestamp.longValue)
        DatePickerDialog(
            onDismissRequest = { setShowDatePicker(showCorteDatePicker, false) },
            confirmButton = { ComposePart(SalesDatePickerDialog(datePickerState, corteTimestamp, showCorteDatePicker)) }
        ) { androidx.compose.material3.DatePicker(state = datePickerState) }
    }

    if (showSalesList.value) {
        AlertDialog(
            onDismissRequest = { showSalesList.value = false },
            confirmButton = { TextButton(onClick = { showSalesList.value = false }) { Text("Cerrar") } },
            title = { Text("Ventas del día") },
            text = {
                if (corteFilteredSales.isEmpty()) {
                    Text("Sin ventas en este día")
                } else {
                    LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                        // Keying rows by sale id keeps each row's state with its sale when the
                        // list changes.
                        items(corteFilteredSales, key = { it.id }) { sale ->
                            ListItem(
                                headlineContent = { ComposePart(SaleFolioSlot(sale)) },
                                supportingContent = { ComposePart(SaleClientLabel(sale)) },
                                trailingContent = { ComposePart(SaleTotalText(sale)) },
                                modifier = Modifier.clickable {
                                    // The ticket is loaded on IO with the two ticket states; the
                                    // ticket dialog below appears once selectedSaleForTicket
                                    // becomes non-null, and this list is not closed.
                                    scope.launch(Dispatchers.IO) {
                                        loadSaleTicket(db.saleDao(), sale, itemsForTicket, selectedSaleForTicket)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    // Read once into a local so the null check below smart-casts.
    val selectedSale = selectedSaleForTicket.value
    if (selectedSale != null) {
        // The list's copy is newer: a cancellation shows at once.
        TicketDetailDialog(
            sale = allSales.find { it.id == selectedSale.id } ?: selectedSale,
            items = itemsForTicket.value,
            products = products,
            activity = activity,
            onDismiss = { scope.launch { ClearTicketSaleTask(selectedSaleForTicket).invoke(this) } }
        )
    }

    if (showCorteTurnoDialog.value) {
        // Remembered inside the if, so it starts empty each time the dialog opens and the effect
        // runs once per opening.
        val turnoId = remember { mutableStateOf("") }
        // Holds the active shift's id as text, or an empty string when no shift is active.
        LaunchedEffect(Unit) { turnoId.value = withContext(Dispatchers.IO) { db.turnoDao().getTurnoActivo()?.id?.toString() ?: "" } }
        // Expected cash is the drawer total, not cash sales alone; expected card is the card
        // income.
        CorteTurnoDialog(
            onDismiss = { SalesScreen_setCorteDialog(showCorteTurnoDialog, false) },
            totalEsperadoEfectivo = totalEnCaja,
            totalEsperadoTarjeta = ingresosTarjeta,
            turnoId = turnoId.value,
            currentUser = currentUser,
            corteDao = db.corteDao(),
            onFinalizarTurno = {
                SalesScreen_setCorteDialog(showCorteTurnoDialog, false)
                finalizarTurno(activity, db)
            },
            preferencesManager = PreferencesManager(context)
        )
    }
}

/** Ends the shift after its cut: the active shift closes and the session returns to the login screen. */
private fun finalizarTurno(activity: MainActivity, db: AppDatabase) {
    // MainScope is not tied to this composition, so the steps go on after the dialog leaves it;
    // they run in order, so the IO step finishes before the session is cleared, the user is unset
    // and the activity recreated.
    kotlinx.coroutines.MainScope().launch {
        withContext(Dispatchers.IO) { DeactivateTurnoTask(db).invoke(this) }
        PreferencesManager(activity).clearSession()
        UserSession.currentUser = null
        activity.recreate()
    }
}

/** First and last millisecond of the local day that holds [timestamp]. */
internal fun dayBounds(timestamp: Long): Pair<Long, Long> {
    // Calendar.getInstance uses the default time zone, so the bounds are those of the local day.
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val start = calendar.timeInMillis
    // Adding a calendar day rather than 24 hours keeps days of 23 or 25 hours right; one
    // millisecond less is the day's last.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return start to calendar.timeInMillis - 1
}

/**
 * A sale's ticket with its reprint, share and cancel buttons; cancelling asks first and is an
 * administrator's action, as the shift close's admin-only choices are.
 */
@Composable
fun TicketDetailDialog(
    sale: SaleEntity,
    items: List<SaleItemEntity>,
    products: androidx.compose.runtime.State<List<ProductEntity>>,
    activity: MainActivity,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    val scope = rememberCoroutineScope()
    val prefs = remember { context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE) }
    // Unlike in the cut view, these are read from preferences on every recomposition.
    val businessName = prefs.getString("businessName", "") ?: ""
    val address = prefs.getString("address", "") ?: ""
    val rfc = prefs.getString("rfc", "") ?: ""
    val logoPath = prefs.getString("logoPath", "") ?: ""
    val footerGreeting = prefs.getString("footerGreeting", "¡Gracias por su compra!") ?: ""
    val footerWarning = prefs.getString("footerWarning", "¡Revise su cambio, no se aceptan devoluciones sin ticket!") ?: ""
    val tamanoRollo = prefs.getString("tamanoRollo", "58mm") ?: "58mm"
    val user = UserSession.currentUser
    // canCancel is false for non-admins and when nobody is logged in.
    val canCancel = user?.isAdmin() == true
    val showConfirmDialog = remember { mutableStateOf(false) }
    val ahorroVentaHistorica = remember { mutableStateOf(0.0) }
    // Savings are recomputed whenever the items or the products list change.
    LaunchedEffect(items, products.value) {
        val ahorro = Ref.DoubleRef()
        ticketSavings(items, products, ahorro)
        ahorroVentaHistorica.value = ahorro.element
    }
    val totalArticulos = items.sumOf { it.quantity }
    // Example: 3.0 articles show as "3" and 2.5 as "2.500"; String.format uses the default locale,
    // so the decimal mark can be a comma.
    val textoTotalArticulos = if (totalArticulos % 1.0 == 0.0) String.format("%.0f", totalArticulos) else String.format("%.3f", totalArticulos)
    val ticketTexto = saleTicketText(sale, items, businessName, address, rfc, footerGreeting, footerWarning, tamanoRollo)

    Dialog(onDismissRequest = onDismiss) {
        Surface {
            // The 80mm roll gets 360f; any other value, the 58mm default included, gets 280f.
            val content = TicketDetailContent(
                    if (tamanoRollo == "80mm") 360f else 280f, rememberScrollState(), logoPath, context,
                    businessName, address, rfc, sale, items, footerGreeting, footerWarning, canCancel, ticketTexto,
                    activity, onDismiss, textoTotalArticulos, ahorroVentaHistorica, showConfirmDialog
                )
            ComposePart { composer, changed -> content.invoke(composer, changed) }
        }
    }
    if (showConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = SwitchedStateAction(showConfirmDialog, 11) as () -> Unit,
            title = { Text("Cancelar venta") },
            text = { Text("¿Cancelar la venta con folio ${String.format("%06d", sale.id)}? Su stock regresa al inventario.") },
            confirmButton = { TicketDetailDialogConfirm(scope, context, sale, showConfirmDialog, db)() },
            dismissButton = { TicketDetailDialogDismiss(showConfirmDialog)() }
        )
    }
}

/** The text of a sale's ticket, as the printer gets it. */
internal fun saleTicketText(
    sale: SaleEntity, items: List<SaleItemEntity>, businessName: String, address: String, rfc: String,
    footerGreeting: String, footerWarning: String, tamanoRollo: String,
): String = buildString {
    // 48 dashes for an 80mm roll, 32 for any other value.
    val separador = "-".repeat(if (tamanoRollo == "80mm") 48 else 32)
    // Blank header values drop their whole line, so an unset business name leaves no empty line.
    if (businessName.isNotBlank()) appendLine(businessName.uppercase())
    if (address.isNotBlank()) appendLine(address)
    if (rfc.isNotBlank()) appendLine("RFC: $rfc")
    appendLine(separador)
    // Example: sale id 42 prints as FOLIO: 000042.
    appendLine("FOLIO: " + String.format("%06d", sale.id))
    // Date and time use the default locale and default style.
    appendLine("FECHA: " + DateFormat.getDateTimeInstance().format(Date(sale.saleDate)))
    appendLine("VENDEDOR: ${sale.cashierName}")
    appendLine("CLIENTE: ${sale.clientName}")
    appendLine("PAGO CON: ${sale.paymentMethod}")
    appendLine(separador)
    for (item in items) {
        // The quantity prints as a Double, so 2 units appear as "2.0x".
        appendLine("${item.quantity}x ${item.productName}")
        // Example: price 12.5 and quantity 2 give "  $12.50   $25.00"; the format uses the default
        // locale.
        appendLine(String.format("  $%.2f   $%.2f", item.priceAtSale, item.quantity * item.priceAtSale))
    }
    appendLine(separador)
    appendLine(String.format("TOTAL: $%.2f", sale.totalAmount))
    appendLine(String.format("RECIBIDO: $%.2f", sale.cashReceived))
    appendLine(String.format("CAMBIO: $%.2f", sale.changeAmount))
    if (sale.isCancelled) appendLine("*** VENTA CANCELADA ***")
    appendLine(separador)
    appendLine(footerGreeting)
    // append, not appendLine, so the text ends without a newline.
    append(footerWarning)
}

// The cut view's remembered states, under the names its parts use.

fun SalesScreen_setDatePicker(state: MutableState<*>, value: Boolean) = setShowDatePicker(state, value)

/**
 * The cast is unchecked: a state holding another type takes the value, and the failure shows later
 * where it is read as that type.
 */
@Suppress("UNCHECKED_CAST")
fun setShowDatePicker(state: MutableState<*>, value: Boolean) { (state as MutableState<Boolean>).value = value }

fun setSelectedTimestamp(state: MutableLongState, value: Long) { state.longValue = value }

@Suppress("UNCHECKED_CAST")
fun SalesScreen_setCorteDialog(state: MutableState<*>, value: Boolean) { (state as MutableState<Boolean>).value = value }

@Suppress("UNCHECKED_CAST")
fun setItemsForTicket(state: MutableState<*>, items: List<SaleItemEntity>) { (state as MutableState<List<SaleItemEntity>>).value = items }

@Suppress("UNCHECKED_CAST")
fun setSelectedSaleForTicket(state: MutableState<*>, sale: SaleEntity?) { (state as MutableState<SaleEntity?>).value = sale }

/**
 * Throws ClassCastException if the state holds anything but a Double.
 */
fun getCorteUtilidad(state: MutableState<*>): Double = state.value as Double

@Suppress("UNCHECKED_CAST")
fun getDeptoSalesMap(state: MutableState<*>): Map<String, Double> = state.value as Map<String, Double>

fun getAhorroTotalOtorgadoDia(state: MutableState<*>): Double = state.value as Double

fun getPorcentajeImpuesto(state: MutableState<*>): String = state.value as String

@Suppress("UNCHECKED_CAST")
fun setPorcentajeImpuesto(state: MutableState<*>, value: String) { (state as MutableState<String>).value = value }

@Suppress("UNCHECKED_CAST")
fun setCancelSaleConfirmVisible(state: MutableState<*>, value: Boolean) { (state as MutableState<Boolean>).value = value }

fun getAhorroVentaHistorica(state: MutableState<*>): Double = state.value as Double

/** The cut view's close button. */
fun dismissCorteView(onDismiss: () -> Unit) = onDismiss()

/** The title row's icons. */
internal val corteDateIcon: @Composable () -> Unit = { Icon(Icons.Default.DateRange, contentDescription = "Elegir fecha") }
internal val corteCloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Cerrar corte") }
