/*
 * Shows a bold heading, then one row per cashier with the name on the left and that cashier's
 * amount on the right. The amounts are derived from the sales list given to the constructor. Rows
 * appear in the order in which each cashier's first sale occurs.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// List item showing the net (non-cancelled) sales total of each cashier.
internal class DesgloseCajeroItem(
    private val corteFilteredSales: List<SaleEntity>
) {
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        Text(
            text = "Desglose por Cajero:",
            modifier = Modifier.padding(top = 8.dp),
            fontWeight = FontWeight.Bold
        )
        // Sales with a null cashierName are grouped together and shown as "Sin nombre".
        val desgloseCorte = corteFilteredSales.groupBy { it.cashierName }
        for ((nombreCajero, ventasEnTurno) in desgloseCorte) {
            // Cancelled sales are excluded from the sum but still produce a row, so a cashier who
            // has only cancelled sales shows $0.00.
            val totalCajeroEfectivoNeto = ventasEnTurno.filter { !it.isCancelled }.sumOf { it.totalAmount }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = nombreCajero ?: "Sin nombre"
                )
                // %.2f always shows two decimals, so 7.5 renders as "$7.50".
                Text(
                    text = "\$" + String.format("%.2f", totalCajeroEfectivoNeto)
                )
            }
        }
    }
}
