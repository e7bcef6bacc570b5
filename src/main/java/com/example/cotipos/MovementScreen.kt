/*
 * Lists the rows of the movements table as cards, each with the action in bold and the user name
 * with date and time in gray below, or shows a centered gray message when there are none. The DAO
 * flow is remembered and collected as state, so any change to the table recomposes the list. Two
 * small objects give Java callers static openMovementDialog and closeMovementDialog methods, which
 * pass a MutableState on to openDialog and closeDialog and return their result.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Movements log: every logged action, newest first, with its user and time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MovementScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered so getDatabase runs on the first composition only, not on every recomposition.
    val db = remember { AppDatabase.getDatabase(context) }
    // The flow itself is remembered too, because a new flow on each recomposition would restart
    // collection. Until the first query result arrives, movements is the empty list, so the empty
    // message can show for a moment even when rows exist.
    val movements = remember { db.movementDao().getAllMovements() }.collectAsState(initial = emptyList()).value
    // Day/month/year with 24-hour time. The default locale is read once, when the screen first
    // composes.
    val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Movimientos") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            if (movements.isEmpty()) {
                Text("No hay movimientos registrados.", Modifier.align(Alignment.Center), color = Color.Gray)
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keying by id keeps each card tied to its row as rows are added or removed.
                    // LazyColumn throws if two rows share an id.
                    items(movements, key = { it.id }) { movement ->
                        Card(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(12.dp)) {
                                Text(movement.action, fontWeight = FontWeight.Bold)
                                // timestamp is epoch milliseconds, as MovementLogger writes it.
                                // Wrapping it in Date lets the formatter show it in the device's
                                // time zone.
                                Text(
                                    "${movement.userName} · ${dateFormat.format(Date(movement.timestamp))}",
                                    fontSize = 12.sp,
                                    color = Color.Gray
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// The movements log has no dialog yet; SwitchedStateAction's modes 12 and 13 open and close one.
internal object MovementDialogOpenAction {
    @JvmStatic
    fun openMovementDialog(state: MutableState<*>): Any = openDialog(state)
}

internal object MovementDialogCloseAction {
    @JvmStatic
    fun closeMovementDialog(state: MutableState<*>): Any = closeDialog(state)
}
