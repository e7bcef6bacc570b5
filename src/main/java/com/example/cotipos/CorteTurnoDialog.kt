/*
 * Runs the end-of-shift cash count. The cashier types the physical cash and card totals.
 * Confirming compares them with the expected totals, saves a cut record and a shift-closed copy of
 * the user through SyncRepository on an IO coroutine, and opens a result dialog. In that dialog,
 * "Registrar corte" marks the day as closed, sets a backup flag, prints a ticket and calls
 * onFinalizarTurno, in that order. Admins see the signed differences, while other users see only a
 * success or handover message.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The expected totals come from the caller. This dialog only compares them with the typed amounts
 * and never recomputes them.
 */
@Composable
fun CorteTurnoDialog(
    onDismiss: () -> Unit,
    totalEsperadoEfectivo: Double,
    totalEsperadoTarjeta: Double,
    turnoId: String,
    currentUser: UserEntity?,
    corteDao: CorteDao,
    onFinalizarTurno: () -> Unit,
    preferencesManager: PreferencesManager
) {
    val context = LocalContext.current
    val activity = context as? MainActivity
    // These hold the raw field text. Text that is empty or not a number is later read as 0.0, so
    // an untouched field counts as zero money.
    var efectivoFisico by remember { mutableStateOf("") }
    var tarjetaFisica by remember { mutableStateOf("") }
    var mostrarResultado by remember { mutableStateOf(false) }
    // The discrepancies are physical minus expected, so a negative value means less money than
    // expected. They are only set by the Confirmar click.
    var discrepanciaEfectivo by remember { mutableStateOf(0.0) }
    var discrepanciaTarjeta by remember { mutableStateOf(0.0) }
    val scope = rememberCoroutineScope()
    // A null user counts as a non-admin here.
    val isAdmin = currentUser?.isAdmin() == true

    // The lambda reads efectivoFisico and tarjetaFisica through their state delegates each time it
    // runs, so it prints the current field text even though those values are not remember keys.
    val imprimirTicket: () -> Unit = remember(context, currentUser, activity) {
        {
            printCorteTicket(context, activity, efectivoFisico, tarjetaFisica, currentUser)
        }
    }

    // The IO launch is not awaited. The preference write, the ticket print and onFinalizarTurno
    // all run right away on the calling thread, before the user update finishes.
    val registrarCorteDiarioYFinalizar: () -> Unit = remember(onFinalizarTurno, scope, currentUser, context, imprimirTicket) {
        {
            scope.launch(Dispatchers.IO) {
                // Only a non-admin user is written to the local user table here. Admins keep their
                // stored flags.
                if (currentUser != null && !currentUser.isAdmin()) {
                    val database = AppDatabase.getDatabase(context)
                    val timestampCorteDiario = System.currentTimeMillis()
                    val fechaDiaDiaria = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(java.util.Date(timestampCorteDiario))

                    val usuarioActualizado = currentUser.copy(
                        hasClosedShiftToday = true,
                        lastCloseDate = fechaDiaDiaria
                    )
                    database.userDao().updateUser(usuarioActualizado)
                }
            }
            // This sets show_backup_countdown in BackupPrefs before printing. apply() writes to
            // disk asynchronously.
            context.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE).edit().putBoolean("show_backup_countdown", true).apply()
            imprimirTicket()
            onFinalizarTurno()
        }
    }

    // The Confirmar click computes the discrepancies synchronously and sets mostrarResultado at
    // once. The result dialog therefore shows before the IO coroutine has synced anything.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = {
                val fisicoEfectivo = efectivoFisico.toDoubleOrNull() ?: 0.0
                val fisicoTarjeta = tarjetaFisica.toDoubleOrNull() ?: 0.0
                discrepanciaEfectivo = fisicoEfectivo - totalEsperadoEfectivo
                discrepanciaTarjeta = fisicoTarjeta - totalEsperadoTarjeta

                scope.launch(Dispatchers.IO) {
                    val db = AppDatabase.getDatabase(context)
                    val timestampCorteDiario = System.currentTimeMillis()
                    val fechaDiaDiaria = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(java.util.Date(timestampCorteDiario))
                    // Cash is saved in the older totalEsperado and totalFisicoIngresado fields,
                    // and card totals in their own Tarjeta fields. A null user is saved under the
                    // name "Cajero".
                    val corte = CorteEntity(
                        turnoId = turnoId,
                        cashierName = currentUser?.username ?: "Cajero",
                        totalEsperado = totalEsperadoEfectivo,
                        totalFisicoIngresado = fisicoEfectivo,
                        discrepancia = discrepanciaEfectivo,
                        totalEsperadoTarjeta = totalEsperadoTarjeta,
                        totalFisicoTarjetaIngresado = fisicoTarjeta,
                        discrepanciaTarjeta = discrepanciaTarjeta
                    )
                    SyncRepository.syncCorteToServer(context, db, corte)

                    // Any non-null user, admin included, is synced as having closed today with the
                    // current default-locale date.
                    if (currentUser != null) {
                        val usuarioActualizado = currentUser.copy(
                            hasClosedShiftToday = true,
                            lastCloseDate = fechaDiaDiaria
                        )
                        SyncRepository.syncUserToServer(context, db, usuarioActualizado, false)
                    }
                }
                mostrarResultado = true
            }) { Text("Confirmar") }
        },
        title = { Text("Corte de turno") },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text("TOTAL DINERO EN EFECTIVO EN CAJA:")
                TextField(
                    value = efectivoFisico,
                    onValueChange = { efectivoFisico = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text("TOTAL DE VENTAS CON TARJETA:")
                TextField(
                    value = tarjetaFisica,
                    onValueChange = { tarjetaFisica = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )

    if (mostrarResultado) {
        // Se tolera una diferencia de hasta 5.0 en cada total
        val esEfectivoValido = abs(discrepanciaEfectivo) <= 5.0
        // For example, expected card 200.0 with "196" typed gives -4.0, which is within 5.0.
        // Leaving the field empty gives -200.0, which is not.
        val esTarjetaValida = abs(discrepanciaTarjeta) <= 5.0
        // The cut counts as successful only if both totals are inside the tolerance.
        val corteGeneralExitoso = esEfectivoValido && esTarjetaValida

        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                if (!corteGeneralExitoso && !isAdmin) {
                    // Both branches show the same button. Either way, the result dialog only ends
                    // through registrarCorteDiarioYFinalizar.
                    Button(onClick = { registrarCorteDiarioYFinalizar() }) {
                        Text("Registrar corte", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                    }
                } else {
                    Button(onClick = { registrarCorteDiarioYFinalizar() }) {
                        Text("Registrar corte", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                    }
                }
            },
            title = { Text("Resultado del corte") },
            text = {
                Column {
                    // Colors follow each total's own tolerance check. For example, cash at -2.50
                    // shows green while card at -12.00 shows red.
                    if (isAdmin) {
                        Text(
                            "Discrepancia Efectivo: $${String.format("%.2f", discrepanciaEfectivo)}",
                            color = if (esEfectivoValido) Color(0xFF388E3C) else Color.Red
                        )
                        Text(
                            "Discrepancia Tarjeta: $${String.format("%.2f", discrepanciaTarjeta)}",
                            color = if (esTarjetaValida) Color(0xFF388E3C) else Color.Red
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // A failed cut asks non-admins to hand in the ticket. Admins always see the
                    // success text, even with differences, because the admin check bypasses this
                    // message.
                    if (!corteGeneralExitoso && !isAdmin) {
                        Text("Corte realizado con diferencias. Por favor, entregue su ticket al supervisor.", fontWeight = FontWeight.Bold)
                    } else {
                        Text("Corte de caja realizado con éxito.")
                    }
                }
            }
        )
    }
}

/**
 * This builds a plain-text ticket from the typed field text and the stored ticket preferences. It
 * sends the ticket only when an activity is available.
 */
private fun printCorteTicket(
    context: Context,
    activity: MainActivity?,
    efectivoFisico: String,
    tarjetaFisica: String,
    currentUser: UserEntity?
) {
    // The business name and roll size come from TicketPrefs. When no size is stored, it defaults
    // to "58mm".
    val prefs = context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
    val businessName = prefs.getString("businessName", "") ?: ""
    val tamanoRollo = prefs.getString("tamanoRollo", "58mm") ?: "58mm"
    // The longer separator is used only for exactly "80mm". Any other stored value gets the
    // shorter one.
    val separadorLinea = if (tamanoRollo == "80mm") "------------------------------------------------" else "--------------------------------"

    val sdf = SimpleDateFormat("dd / MM / yyyy HH:mm:ss", Locale.getDefault())
    val dateString = sdf.format(java.util.Date())

    // The parse falls back to 0.0 the same way the dialog does, so the ticket and the saved record
    // agree on unreadable input.
    val efectivoStr = efectivoFisico.toDoubleOrNull() ?: 0.0
    val tarjetaStr = tarjetaFisica.toDoubleOrNull() ?: 0.0

    val texto = buildString {
        if (businessName.isNotBlank()) appendLine(businessName.uppercase())
        appendLine("Cajero: ${currentUser?.username ?: "Desconocido"}")
        appendLine(separadorLinea)
        appendLine("     CIERRE DE TURNO / CORTE")
        appendLine("Fecha: $dateString")
        appendLine(separadorLinea)
        // %7.2f pads the amount to seven characters. For example, 97.5 prints as "  97.50", and
        // amounts of 10000.00 or more widen the line.
        appendLine(String.format("Efectivo Registrado:   $%7.2f", efectivoStr))
        appendLine(String.format("Tarjeta Registrada:    $%7.2f", tarjetaStr))
        appendLine(separadorLinea)
        append("Corte registrado correctamente.\n\n\n\n\n")
    }

    // When the context is not a MainActivity, the ticket text is built but never sent.
    if (activity != null) {
        enviarImpresionDirecta(context, activity, texto)
    }
}

/** A "Registrar corte" button's click: the daily-cut registration, then the end of the shift. */
fun registrarCorte(registrarCorteDiarioYFinalizar: () -> Unit) = registrarCorteDiarioYFinalizar()

/** The result dialog ignores back presses and outside taps: "Registrar corte" is its only way out. */
fun keepResultDialogOpen() {}
