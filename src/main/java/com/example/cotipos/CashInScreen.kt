/*
 * Lists cash paid into the drawer and records new entries through a generic cash-movement screen.
 * CashInScreen supplies four things: the cash-in Flow, a green amount colour, a CashRow mapping,
 * and a save step that inserts a CashInEntity and returns the log text. CashMovementScreen
 * collects the Flow into state and shows the list. It also runs a dialog whose Guardar button
 * checks the input, calls save and MovementLogger on the IO dispatcher, then clears the fields and
 * closes the dialog.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date

/** Cash put into the drawer outside sales (menu "Entrada de efectivo"); the cut adds them to the cash. */
@Composable
fun CashInScreen(onBack: () -> Unit, padding: PaddingValues = PaddingValues()) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    // remember keeps one Flow object across recompositions. rows is produceState's key, so a new
    // Flow on every pass would restart the collection.
    val entries = remember { db.cashInDao().getAllCashIns() }
    // The trailing lambda is save. It runs on Dispatchers.IO inside CashMovementScreen, inserts
    // the row, and returns a log line with the amount formatted to two decimals, followed by the
    // concept in parentheses.
    CashMovementScreen(
        title = "Entradas de efectivo",
        newLabel = "Nueva entrada",
        amountColor = Color(0xFF006400),
        rows = entries,
        row = { CashRow(it.concept, it.amount, it.timestamp, it.userName) },
        onBack = onBack,
        padding = padding,
        toggleDialogMode = 19,
    ) { concept, amount, userName ->
        db.cashInDao().insert(CashInEntity(concept = concept, amount = amount, userName = userName))
        "Entrada de efectivo registrada: $%.2f (%s)".format(amount, concept)
    }
}

/**
 * The parameter is typed MutableState<*>, so this entry point accepts any dialog flag and hands it
 * to the shared toggleDialog.
 */
fun toggleCashInDialog(state: MutableState<*>) {
    toggleDialog(state)
}

/**
 * Plain holder for one list line, so the shared screen can draw any entity type once row has
 * mapped it.
 */
internal class CashRow(val concept: String, val amount: Double, val timestamp: Long, val userName: String)

/**
 * A list of cash movements with a dialog for a new one (concept and amount). [save] stores it
 * and returns the text of the movement log. [toggleDialogMode] is the SwitchedStateAction mode that
 * opens and closes the dialog (19 runs toggleCashInDialog, 20 toggleCashOutDialog).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun <T> CashMovementScreen(
    title: String,
    newLabel: String,
    amountColor: Color,
    rows: kotlinx.coroutines.flow.Flow<List<T>>,
    row: (T) -> CashRow,
    onBack: () -> Unit,
    padding: PaddingValues,
    toggleDialogMode: Int,
    save: suspend (concept: String, amount: Double, userName: String) -> String,
) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    val scope = rememberCoroutineScope()
    /**
     * Starts as an empty list and restarts collection whenever a different rows Flow is passed.
     * Collection stops when this screen leaves composition.
     */
    val list = androidx.compose.runtime.produceState(emptyList<T>(), rows) { rows.collect { value = it } }
    val showDialog = remember { mutableStateOf(false) }
    /**
     * One action object serves the "new" button, the dialog's dismiss and Cancelar, and the close
     * after a save.
     */
    val toggleDialog = SwitchedStateAction(showDialog, toggleDialogMode) as () -> Unit
    val concept = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
        }
        Button(onClick = toggleDialog, modifier = Modifier.fillMaxWidth()) { Text(newLabel) }
        // The initial state is empty, so this message also shows before the Flow's first emission
        // arrives.
        if (list.value.isEmpty()) Text("Sin movimientos registrados", modifier = Modifier.padding(top = 16.dp))
        LazyColumn {
            // row maps every item on each recomposition, and the items carry no keys, so they are
            // identified by position.
            items(list.value.map(row)) { r ->
                ListItem(
                    headlineContent = { Text(r.concept) },
                    supportingContent = { Text("${r.userName} · ${DateFormat.getDateTimeInstance().format(Date(r.timestamp))}") },
                    trailingContent = { Text("$%.2f".format(r.amount), color = amountColor) }
                )
            }
        }
    }

    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = toggleDialog,
            title = { Text(newLabel) },
            text = {
                Column {
                    OutlinedTextField(value = concept.value, onValueChange = { concept.value = it }, label = { Text("Concepto") })
                    OutlinedTextField(
                        value = amount.value, onValueChange = { amount.value = it }, label = { Text("Monto") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    )
                }
            },
            confirmButton = {
                Button(onClick = {
                    val value = amount.value.toDoubleOrNull()
                    if (value == null || value <= 0.0 || concept.value.isBlank()) {
                        // Rejects non-numbers, zero, negatives and blank or whitespace-only
                        // concepts. The dialog stays open with its text kept.
                        Toast.makeText(context, "Escriba un concepto y un monto mayor a cero", Toast.LENGTH_SHORT).show()
                        return@Button
                    }
                    val user = UserSession.currentUser
                    val text = concept.value.trim()
                    scope.launch {
                        // save and logging run together on the IO dispatcher. By this point the
                        // concept is already trimmed and the amount already parsed.
                        withContext(Dispatchers.IO) {
                            // With no session user, both the stored name and the log use
                            // "Desconocido", and the log gets id 0.
                            val log = save(text, value, user?.username ?: "Desconocido")
                            MovementLogger.logAction(context, db, user?.id ?: 0, user?.username ?: "Desconocido", log)
                        }
                        // The fields are cleared and the dialog closed only after withContext
                        // returns. If save or logging throws, the coroutine ends before this point
                        // and the dialog stays open.
                        concept.value = ""
                        amount.value = ""
                        toggleDialog()
                    }
                }) { Text("Guardar") }
            },
            dismissButton = { TextButton(onClick = toggleDialog) { Text("Cancelar") } }
        )
    }
}
