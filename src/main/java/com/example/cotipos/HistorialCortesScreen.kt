/*
 * Lists saved shift cuts from a database flow, optionally narrowed to one local day, and shows one
 * cut's cash and card figures in a dialog. The day held in selectedDate filters the collected list
 * again on each recomposition, and confirmCortesDate writes a local date into such a state from
 * the picker's UTC-midnight value. Tapping a card stores the cut in selectedCorte before touching
 * showCorteDialog. The dialog shows only while that flag is true and a cut is stored.
 */
package com.example.cotipos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The saved shift cuts, newest first (menu "Historial de cortes"), optionally of one day only; a
 * cut opens with its expected, counted and discrepancy amounts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistorialCortesScreen(onBack: () -> Unit, padding: PaddingValues = PaddingValues()) {
    val context = LocalContext.current
    // Remembered so the database lookup runs once while this screen stays in composition, not on
    // every recomposition.
    val db = remember { AppDatabase.getDatabase(context) }
    // The flow is remembered so collectAsState keeps one subscription across recompositions; until
    // its first emission the list is empty and the empty-list text shows.
    val cortes by remember { db.corteDao().getAllCortes() }.collectAsState(initial = emptyList())
    val showDatePicker = remember { mutableStateOf(false) }
    val selectedDate = remember { mutableStateOf<Long?>(null) }
    val showCorteDialog = remember { mutableStateOf(false) }
    val selectedCorte = remember { mutableStateOf<CorteEntity?>(null) }
    // One formatter kept for the card dates and the dialog date, in the device's default locale.
    val formatter = remember { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()) }

    val day = selectedDate.value
    // Without a day every cut is shown; with one, dayBounds gives a start and an end, and only
    // cuts whose fechaCorte lies in start..end, both ends included, stay.
    val shown = if (day == null) cortes else dayBounds(day).let { (start, end) -> cortes.filter { it.fechaCorte in start..end } }

    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
            Text("Historial de cortes", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            IconButton(onClick = { showDatePicker.value = true }) { Icon(Icons.Default.DateRange, contentDescription = "Filtrar por fecha") }
        }
        if (day != null) {
            TextButton(onClick = { selectedDate.value = null }) {
                Text("Cortes del ${SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(day))} · ver todos")
            }
        }
        if (shown.isEmpty()) Text("Sin cortes registrados", modifier = Modifier.padding(top = 16.dp))
        LazyColumn {
            // Ids serve as item keys, so each cut must have a distinct id; duplicate keys make the
            // lazy list fail.
            items(shown, key = { it.id }) { corte ->
                Card(
                    modifier = Modifier.padding(vertical = 4.dp).clickable {
                        // The cut is stored before the dialog flag changes, so the dialog finds a
                        // non-null selectedCorte.
                        selectedCorte.value = corte
                        toggleCortesDialog(showCorteDialog)
                    }
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text("${corte.cashierName} · ${formatter.format(Date(corte.fechaCorte))}", fontWeight = FontWeight.Bold)
                        // %.2f follows the default locale; 12.5 shows as $12.50 where the decimal
                        // mark is a period.
                        Text("Efectivo esperado: $%.2f · contado: $%.2f".format(corte.totalEsperado, corte.totalFisicoIngresado))
                        Text(
                            "Diferencia: $%.2f".format(corte.discrepancia),
                            color = if (kotlin.math.abs(corte.discrepancia) <= 5.0 && kotlin.math.abs(corte.discrepanciaTarjeta) <= 5.0) Color(0xFF388E3C) else Color.Red
                        )
                    }
                }
            }
        }
    }

    if (showDatePicker.value) {
        // Created inside the if, so the state is forgotten when the dialog closes and each opening
        // starts with no date selected.
        val datePickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = { TextButton(onClick = ComposeActionDispatcher(datePickerState, selectedDate, showDatePicker, 0) as () -> Unit) { Text("Aceptar") } }
        ) { DatePicker(state = datePickerState) }
    }

    // Read once into a local so the null check below smart-casts it for the dialog's content
    // lambdas.
    val corte = selectedCorte.value
    if (showCorteDialog.value && corte != null) {
        AlertDialog(
            onDismissRequest = SwitchedStateAction(showCorteDialog, 23) as () -> Unit,
            confirmButton = { TextButton(onClick = SwitchedStateAction(showCorteDialog, 23) as () -> Unit) { Text("Cerrar") } },
            title = { Text("Corte de ${corte.cashierName}") },
            text = {
                Column {
                    Text("Fecha: ${formatter.format(Date(corte.fechaCorte))}")
                    Text("Turno: ${corte.turnoId.ifBlank { "-" }}")
                    Text("Efectivo esperado: $%.2f".format(corte.totalEsperado))
                    Text("Efectivo contado: $%.2f".format(corte.totalFisicoIngresado))
                    Text("Discrepancia efectivo: $%.2f".format(corte.discrepancia))
                    Text("Tarjeta esperada: $%.2f".format(corte.totalEsperadoTarjeta))
                    Text("Tarjeta registrada: $%.2f".format(corte.totalFisicoTarjetaIngresado))
                    Text("Discrepancia tarjeta: $%.2f".format(corte.discrepanciaTarjeta))
                }
            }
        )
    }
}

fun toggleCortesDialog(state: MutableState<*>) {
    toggleDialog(state)
}

/** The picked day (the picker gives its UTC midnight) becomes the local day shown; the picker closes. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun confirmCortesDate(datePickerState: DatePickerState, showDatePicker: MutableState<*>, selectedDate: MutableState<*>) {
    // With no date picked, selectedDate keeps its value, yet the picker still closes.
    datePickerState.selectedDateMillis?.let { millis ->
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
        // The date is read in UTC and set on a local calendar: midnight 5 March UTC is 4 March in
        // the evening west of UTC, but the fields read give 5 March. set changes only year, month
        // and day, so the time of day stays that of the moment of confirming.
        val local = Calendar.getInstance().apply { set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH)) }
        (selectedDate as MutableState<Long?>).value = local.timeInMillis
    }
    (showDatePicker as MutableState<Boolean>).value = false
}
