package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat

// LazyColumn with the cash-cut (corte) summary of SalesScreen; the admin-only sections are added when isAdmin.
internal class SalesScreenLazyColumnContent(
    private val isAdmin: Boolean,
    private val ingresosEfectivo: Double,
    private val ingresosTarjeta: Double,
    private val totalEnCaja: Double,
    private val currentUser: UserEntity?,
    private val ventaTotalDia: Double,
    private val corteFilteredSales: List<SaleEntity>,
    private val totalVentasActivas: Int,
    private val montoCanceladoVisible: Double,
    private val impuestosAPagar: Double,
    private val tamanoRolloSeleccionado: String,
    private val businessName: String,
    private val dateFormatter: SimpleDateFormat,
    private val ventasCanceladas: Int,
    private val context: Context,
    private val activityContext: MainActivity,
    private val totalEntradasEfectivoDelegate: MutableState<Double>,
    private val totalSalidasEfectivoDelegate: MutableState<Double>,
    private val ahorroTotalOtorgadoDiaDelegate: MutableState<Double>,
    private val deptoSalesMapDelegate: MutableState<Map<String, Double>>,
    private val corteUtilidadDelegate: MutableState<Double>,
    private val porcentajeImpuestoDelegate: MutableState<Double>,
    private val corteTimestampDelegate: MutableState<Long?>,
) {
    /**
     * Item order is fixed: totals, the count, savings and print actions show for everyone. Admin
     * sections sit between them and print actions are always last.
     */
    @Composable
    operator fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The entry and exit totals are passed as state holders, not values, so this item
            // reads their current amounts.
            item {
                CorteTotalsItem(
                    isAdmin,
                    ingresosEfectivo,
                    ingresosTarjeta,
                    totalEnCaja,
                    currentUser,
                    totalEntradasEfectivoDelegate,
                    totalSalidasEfectivoDelegate,
                    ventaTotalDia,
                )()
            }
            // Admin sections are in separate ifs so each keeps its place among the sections shown
            // to everyone.
            if (isAdmin) {
                item { CorteSalesSummaryItem(corteFilteredSales)() }
            }
            item { CorteSalesCountItem(totalVentasActivas, montoCanceladoVisible)() }
            // A zero or negative savings total hides this section entirely.
            if (ahorroTotalOtorgadoDiaDelegate.value > 0.0) {
                item { CorteSavingsItem(ahorroTotalOtorgadoDiaDelegate)() }
            }
            if (isAdmin) {
                item { CorteDepartmentSalesItem(deptoSalesMapDelegate)() }
            }
            if (isAdmin) {
                item { CorteProfitItem(corteUtilidadDelegate)() }
                item { CorteTaxPercentageItem(porcentajeImpuestoDelegate)() }
                // impuestosAPagar is a fixed constructor value, so it is not recomputed here when
                // the percentage shown above changes.
                item { CorteTaxesDueItem(impuestosAPagar)() }
            }
            if (isAdmin) {
                item { CorteSalesListItem(corteFilteredSales)() }
            }
            item {
                // Printing receives the same values and state holders as the on-screen sections,
                // so the ticket matches what is displayed.
                CortePrintActionsItem(
                    tamanoRolloSeleccionado,
                    businessName,
                    currentUser,
                    dateFormatter,
                    isAdmin,
                    ingresosEfectivo,
                    ingresosTarjeta,
                    totalEnCaja,
                    corteFilteredSales,
                    totalVentasActivas,
                    ventasCanceladas,
                    montoCanceladoVisible,
                    impuestosAPagar,
                    context,
                    activityContext,
                    corteTimestampDelegate,
                    totalEntradasEfectivoDelegate,
                    totalSalidasEfectivoDelegate,
                    ahorroTotalOtorgadoDiaDelegate,
                    deptoSalesMapDelegate,
                    corteUtilidadDelegate,
                    porcentajeImpuestoDelegate,
                )()
            }
        }
    }
}
