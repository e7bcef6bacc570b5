/*
 * One-argument Kotlin function that captures the corte report's totals, sales list, user,
 * formatter and printing dependencies. Each call builds a CorteReportListContent from them and
 * asks it to add its items to the given LazyListScope. The double and int totals are fixed at
 * construction, while the MutableState holders can hold different values between calls. Nothing is
 * cached, so every invoke creates a fresh CorteReportListContent.
 */
package com.example.cotipos;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

/**
 * Bundles every value the sales detail list needs, so the list body can be rebuilt from a single
 * invoke(Object) call. All fields are final and set once here. corteFilteredSales is stored by reference, so
 * later changes to that list show up on the next call.
 */
public final class SalesDetailCallback implements kotlin.jvm.functions.Function1 {
    /**
     * This class never reads any of these fields except to forward them to CorteReportListContent.
     */
    public final boolean isAdmin;
    public final double ingresosEfectivo;
    public final double ingresosTarjeta;
    public final double totalEnCaja;
    public final UserEntity currentUser;
    /**
     * These and the other MutableState fields are holders, not snapshots, unlike the double totals
     * declared next to them.
     */
    public final MutableState totalEntradasEfectivo;
    public final MutableState totalSalidasEfectivo;
    public final double ventaTotalDia;
    public final List corteFilteredSales;
    public final int totalVentasActivas;
    public final double montoCanceladoVisible;
    public final MutableState ahorroTotalOtorgadoDia;
    public final MutableState deptoSalesMap;
    public final MutableState corteUtilidad;
    public final MutableState porcentajeImpuesto;
    public final double impuestosAPagar;
    public final String tamanoRolloSeleccionado;
    public final String businessName;
    /**
     * The same SimpleDateFormat instance is handed to every list build rather than a new one per
     * call.
     */
    public final SimpleDateFormat dateFormatter;
    public final int ventasCanceladas;
    public final Context context;
    public final MainActivity activity;
    public final MutableState corteTimestamp;

    /**
     * The MutableState holders come last in this signature but are interleaved in the invoke call. When
     * reordering anything, match arguments by name, not by position.
     */
    public SalesDetailCallback(boolean isAdmin, double ingresosEfectivo, double ingresosTarjeta, double totalEnCaja,
            UserEntity currentUser, double ventaTotalDia, List corteFilteredSales, int totalVentasActivas, double montoCanceladoVisible,
            double impuestosAPagar, String tamanoRolloSeleccionado, String businessName, SimpleDateFormat dateFormatter,
            int ventasCanceladas, Context context, MainActivity activity, MutableState totalEntradasEfectivo,
            MutableState totalSalidasEfectivo, MutableState ahorroTotalOtorgadoDia, MutableState deptoSalesMap, MutableState corteUtilidad,
            MutableState porcentajeImpuesto, MutableState corteTimestamp) {
        // Fields are assigned in declaration order, not parameter order. Each is matched by name,
        // so the order has no effect.
        this.isAdmin = isAdmin;
        this.ingresosEfectivo = ingresosEfectivo;
        this.ingresosTarjeta = ingresosTarjeta;
        this.totalEnCaja = totalEnCaja;
        this.currentUser = currentUser;
        this.totalEntradasEfectivo = totalEntradasEfectivo;
        this.totalSalidasEfectivo = totalSalidasEfectivo;
        this.ventaTotalDia = ventaTotalDia;
        this.corteFilteredSales = corteFilteredSales;
        this.totalVentasActivas = totalVentasActivas;
        this.montoCanceladoVisible = montoCanceladoVisible;
        this.ahorroTotalOtorgadoDia = ahorroTotalOtorgadoDia;
        this.deptoSalesMap = deptoSalesMap;
        this.corteUtilidad = corteUtilidad;
        this.porcentajeImpuesto = porcentajeImpuesto;
        this.impuestosAPagar = impuestosAPagar;
        this.tamanoRolloSeleccionado = tamanoRolloSeleccionado;
        this.businessName = businessName;
        this.dateFormatter = dateFormatter;
        this.ventasCanceladas = ventasCanceladas;
        this.context = context;
        this.activity = activity;
        this.corteTimestamp = corteTimestamp;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a LazyListScope throws ClassCastException before anything is
        // built.
        LazyListScope listScope = (LazyListScope) p1;
        // The argument order mirrors this class's constructor, with the seven MutableState holders
        // last. items(listScope) adds the rows, its result is not used and Unit is returned.
        new CorteReportListContent(this.isAdmin, this.ingresosEfectivo, this.ingresosTarjeta, this.totalEnCaja, this.currentUser, this.ventaTotalDia, this.corteFilteredSales, this.totalVentasActivas, this.montoCanceladoVisible, this.impuestosAPagar, this.tamanoRolloSeleccionado, this.businessName, this.dateFormatter, this.ventasCanceladas, this.context, this.activity, this.totalEntradasEfectivo, this.totalSalidasEfectivo, this.ahorroTotalOtorgadoDia, this.deptoSalesMap, this.corteUtilidad, this.porcentajeImpuesto, this.corteTimestamp).items(listScope); return kotlin.Unit.INSTANCE;
    }
}
