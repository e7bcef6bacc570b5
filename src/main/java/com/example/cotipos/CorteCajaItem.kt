/*
 * Builds a cash-cut report as fixed-width plain text and prints it when the user presses a
 * full-width button. The caller passes in figures it has already computed in two forms: plain
 * values fixed when the item is built, and State holders whose current value is read at the moment
 * of the click. The report is built in a StringBuilder in a set order: a header; a money summary
 * and cashier breakdown for admins only; sale counts for everyone; then department, profit, tax
 * and gross totals for admins only. The finished string goes to enviarImpresionDirecta.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// List item with the button that builds the daily cash-cut ticket and sends it straight to the printer.
// Cash totals, the per-cashier and per-department breakdowns, profit and taxes are only printed for admins.
internal class CorteCajaItem(
    private val tamanoRolloSeleccionado: String,
    private val businessName: String,
    private val currentUser: UserEntity?,
    private val dateFormatter: SimpleDateFormat,
    private val isAdmin: Boolean,
    private val ingresosEfectivo: Double,
    private val ingresosTarjeta: Double,
    private val totalEnCaja: Double,
    private val corteFilteredSales: List<SaleEntity>,
    private val totalVentasActivas: Int,
    private val ventasCanceladas: Int,
    private val montoCanceladoVisible: Double,
    private val impuestosAPagar: Double,
    private val context: Context,
    private val activityContext: MainActivity,
    private val corteTimestampDelegate: State<Long>,
    private val totalEntradasEfectivoDelegate: State<Double>,
    private val totalSalidasEfectivoDelegate: State<Double>,
    private val ahorroTotalOtorgadoDiaDelegate: State<Double>,
    private val deptoSalesMapDelegate: State<Map<String, Double>>,
    private val corteUtilidadDelegate: State<Double>,
    private val porcentajeImpuestoDelegate: State<String>
) {
    /**
     * Draws a 14dp gap and then the button; the report is built only inside onClick, so nothing is
     * formatted while composing.
     */
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        Spacer(Modifier.height(14.dp))
        // Every State value used below is read when the button is pressed, so the ticket shows the
        // latest cut values, while the constructor's plain numbers keep whatever they held when
        // the item was created. "Fecha Corte" shows the cut timestamp through the caller's
        // formatter, while "Hora" shows the date and time of printing.
        Button(
            onClick = {
                // The 80mm roll fits 48 characters per line, the narrower one 32
                val separador = if (tamanoRolloSeleccionado == "80mm") "------------------------------------------------" else "--------------------------------"
                val now = SimpleDateFormat("dd / MM / yyyy HH:mm:ss", Locale.getDefault()).format(Date())

                val sb = StringBuilder()
                if (businessName.isNotBlank()) {
                    // The business name line is skipped when the name is blank; the cashier line
                    // falls back to "Desconocido" when there is no user.
                    sb.appendLine(businessName.uppercase())
                }
                sb.appendLine("Cajero: ${currentUser?.username ?: "Desconocido"}")
                sb.appendLine("$separador")
                sb.appendLine("     CORTE DE CAJA DIARIO")
                sb.appendLine("Fecha Corte: ${dateFormatter.format(java.util.Date(corteTimestampDelegate.value))}")
                sb.appendLine("Hora:  $now")
                sb.appendLine("$separador")
                if (isAdmin) {
                    // %7.2f right-aligns amounts in seven characters, so 5.5 prints as "   5.50";
                    // values of 10000 or more widen the field instead of being cut.
                    sb.appendLine(String.format("Ventas Totales Efectivo: \$%7.2f", ingresosEfectivo))
                    sb.appendLine(String.format("Ventas Totales Tarjeta:  \$%7.2f", ingresosTarjeta))
                    // The signed entry and exit lines are shown for reference; the total below is
                    // the caller's totalEnCaja and is not summed from these lines.
                    sb.appendLine(String.format("Otras Entradas Efectivo:+\$%7.2f", totalEntradasEfectivoDelegate.value))
                    sb.appendLine(String.format("Salidas Efectivo:       -\$%7.2f", totalSalidasEfectivoDelegate.value))
                    sb.appendLine("$separador")
                    sb.appendLine(String.format("TOTAL DINERO EN CAJA:    \$%7.2f", totalEnCaja))
                    sb.appendLine("$separador")
                    sb.appendLine("DESGLOSE POR CAJERO:")

                    // groupBy keeps cashiers in the order their first sale appears, and a null
                    // cashierName forms its own group.
                    val desgloseCorte = corteFilteredSales.groupBy { it.cashierName }
                    if (desgloseCorte.isEmpty()) {
                        sb.appendLine("  Sin movimientos")
                    } else {
                        for ((nombreCajero, ventasEnTurno) in desgloseCorte) {
                            // Cancelled sales are left out of the amount but still create the
                            // group, so a cashier whose sales were all cancelled prints 0.00.
                            val totalCajeroEfectivoNeto = ventasEnTurno.filter { !it.isCancelled }.sumOf { it.totalAmount }
                            val mostrarNombre = nombreCajero ?: "Sin nombre"
                            // Names longer than 18 characters keep 16 plus "..", so they fill the
                            // 18-wide column exactly; a 20-letter name becomes 16 letters plus
                            // "..", and shorter names are padded with spaces.
                            val nombreFinal = if (mostrarNombre.length > 18) mostrarNombre.substring(0, 16) + ".." else mostrarNombre
                            sb.appendLine(String.format("  %-18s: \$%7.2f", nombreFinal, totalCajeroEfectivoNeto))
                        }
                    }
                    sb.appendLine("$separador")
                }
                sb.appendLine(String.format("Ventas Activas: %4d", totalVentasActivas))
                sb.appendLine(String.format("Ventas Canceladas: %4d", ventasCanceladas))
                if (montoCanceladoVisible > 0) sb.appendLine(String.format("Monto Cancelado:       \$%7.2f", montoCanceladoVisible))
                if (ahorroTotalOtorgadoDiaDelegate.value > 0) {
                    sb.appendLine(String.format("Total Ahorro Otorgado: \$%7.2f", ahorroTotalOtorgadoDiaDelegate.value))
                }
                sb.appendLine("$separador")

                if (isAdmin) {
                    sb.appendLine("VENTAS POR DEPARTAMENTO:")
                    // An empty department map prints a single placeholder line in place of the
                    // list.
                    if (deptoSalesMapDelegate.value.isEmpty()) sb.appendLine("  Sin movimientos")
                    else {
                        // Departments print in the map's own iteration order and share the cashier
                        // lines' 18-character truncation, then are uppercased.
                        for ((dept, amount) in deptoSalesMapDelegate.value) {
                            val nombreFinal = if (dept.length > 18) dept.substring(0, 16) + ".." else dept
                            sb.appendLine(String.format("  %-18s: \$%7.2f", nombreFinal.uppercase(), amount))
                        }
                    }
                    sb.appendLine("$separador")
                    sb.appendLine(String.format("UTILIDAD BRUTA:     \$%7.2f", corteUtilidadDelegate.value))
                    // %2s pads the percentage text to two characters and %% prints a literal
                    // percent sign, so "16" gives "IMPUESTOS (16%)".
                    sb.appendLine(String.format("IMPUESTOS (%2s%%):    \$%7.2f", porcentajeImpuestoDelegate.value, impuestosAPagar))
                    sb.appendLine("$separador")

                    // Sums every non-cancelled sale in the filtered list, which equals the sum of
                    // the cashier breakdown lines above.
                    val totalGeneralVentas = corteFilteredSales.filter{ !it.isCancelled }.sumOf{ it.totalAmount }
                    sb.appendLine(String.format("TOTAL BRUTO DIARIO: \$%7.2f", totalGeneralVentas))
                }
                sb.appendLine("$separador")
                sb.appendLine("")
                sb.appendLine("")
                sb.appendLine("")
                sb.appendLine("")

                val textoImpresion = sb.toString()
                enviarImpresionDirecta(context, activityContext,textoImpresion)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Text("Imprimir Corte de Caja")
        }
    }
}
