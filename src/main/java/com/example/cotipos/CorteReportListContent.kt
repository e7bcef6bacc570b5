/*
 * Builds the cash-cut report as a full-width LazyColumn: invoke hands the list scope to items,
 * which adds one item per section in a fixed order. The summary, the active sales and the closing
 * CorteCajaItem appear for every user, while the other sections depend on isAdmin or on the day's
 * savings. Plain values are fixed when the object is built. The MutableState fields are read by
 * the item classes, and the savings state is also read here.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat

// LazyColumn with the cash-cut (corte) summary of SalesScreen; the admin-only sections are added when isAdmin.
internal class CorteReportListContent(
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
    private val porcentajeImpuestoDelegate: MutableState<String>,
    private val corteTimestampDelegate: MutableState<Long>,
) {
    @Composable
    operator fun invoke() {
        // The builder lambda's receiver is the LazyListScope, so the same items function fills
        // this column.
        LazyColumn(modifier = Modifier.fillMaxWidth()) { items(this) }
    }

    /** The report's items; the cut view's list adds them through SalesDetailCallback. */
    fun items(scope: LazyListScope) { with(scope) {
            // Inside each item lambda, this is the LazyItemScope that every item class receives;
            // some of them also get currentComposer and a changed value of 0.
            item {
                SalesSummaryItem(
                    isAdmin,
                    ingresosEfectivo,
                    ingresosTarjeta,
                    totalEnCaja,
                    currentUser,
                    totalEntradasEfectivoDelegate,
                    totalSalidasEfectivoDelegate,
                    ventaTotalDia,
                )(this)
            }
            // An admin with savings above zero gets ten items: summary, corte total, active sales,
            // savings, departments, profit, tax percentage, estimated taxes, cashier breakdown and
            // the cash cut. A non-admin with no savings gets only three.
            if (isAdmin) {
                item { CorteTotalItem(corteFilteredSales)(this, currentComposer, 0) }
            }
            item { VentasActivasItem(totalVentasActivas, montoCanceladoVisible)(this) }
            // The savings state is read while the items are listed, so a value of 0.0 or less
            // leaves the item out for every user.
            if (ahorroTotalOtorgadoDiaDelegate.value > 0.0) {
                item { SalesAhorroTotalItem(ahorroTotalOtorgadoDiaDelegate)(this, currentComposer, 0) }
            }
            if (isAdmin) {
                item { DeptoSalesItem(deptoSalesMapDelegate)(this, currentComposer, 0) }
            }
            if (isAdmin) {
                item { CorteUtilidadItem(corteUtilidadDelegate)(this, currentComposer, 0) }
                item { PorcentajeImpuestoItem(porcentajeImpuestoDelegate)(this, currentComposer, 0) }
                item { ImpuestosEstimadosItem(impuestosAPagar)(this, currentComposer, 0) }
            }
            if (isAdmin) {
                item { DesgloseCajeroItem(corteFilteredSales)(this) }
            }
            // This is always the last item. It receives most of the figures and states used above,
            // including the admin-only ones, along with both contexts and the date formatter.
            item {
                CorteCajaItem(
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
                )(this)
            }
        }
    }
}
