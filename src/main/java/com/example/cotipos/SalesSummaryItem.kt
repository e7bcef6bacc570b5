/*
 * Renders the cash summary shown inside a lazy list item. Admins see cash and card sales, other
 * cash entries, cash exits and the total cash in the drawer. Any user holding the daily-total
 * permission, admin or not, sees the day's sales in a highlighted card. The amounts arrive
 * precomputed through the constructor. Only the entry and exit totals are State objects, read
 * while composing.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Keeps every figure as a constructor value, so changed amounts need a new instance, except the
 * two State fields whose current values are read on each composition.
 */
class SalesSummaryItem(
    private val isAdmin: Boolean,
    private val ingresosEfectivo: Double,
    private val ingresosTarjeta: Double,
    private val totalEnCaja: Double,
    private val currentUser: UserEntity?,
    private val totalEntradasEfectivoDelegate: State<Double>,
    private val totalSalidasEfectivoDelegate: State<Double>,
    private val ventaTotalDia: Double
) {
    /**
     * The invoke operator lets an instance be called like a composable function, with the list
     * item's scope passed in.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        if (isAdmin) {
            Text(
                "💵 Ventas Totales en Efectivo: $%.2f".format(
                    ingresosEfectivo
                )
            )
            Text(
                text = "💳 Ventas Totales con Tarjeta: $%.2f".format(ingresosTarjeta),
                color = Color(0xFF1565C0)
            )
            Text(
                text = "📥 Otras Entradas en Efectivo: +$%.2f".format(
                    totalEntradasEfectivoDelegate.value
                ),
                color = Color(0xFF006400)
            )
            Text(
                text = "📉 Salidas en Efectivo: -$%.2f".format(totalSalidasEfectivoDelegate.value),
                color = Color.Red
            )
        }
        // This divider sits outside both admin checks, so non-admins also see it, just above the
        // daily total card.
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = 8.dp
            )
        )
        if (isAdmin) {
            Text(
                text = "TOTAL DINERO EN EFECTIVO EN CAJA: $%.2f".format(totalEnCaja),
                color = Color.Green,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = 8.dp
                )
            )
        }
        // The null check must come first. The permission check does not depend on isAdmin.
        if (currentUser != null && PermissionManager.hasPermission(
                currentUser,
                "CAN_VIEW_DAILY_TOTAL"
            )
        ) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                Column(
                    modifier = Modifier.padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "VENTA TOTAL DEL DÍA",
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "$%.2f".format(ventaTotalDia),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }
        }
    }
}
