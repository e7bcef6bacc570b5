package com.example.cotipos

import L0.E0_2

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap

internal class ThermalPrinterCardContent(
    private val onScanThermalPrinter: Function0<Any?>,
    private val isTicketSettingsOpen: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composable: Any?, composer: Any?, integer: Any?): Any? {
        // The untyped entry point casts each argument and delegates; integer must be a Number, and
        // any other type throws ClassCastException.
        invoke(composable as w.s_2, composer as Composer, (integer as Number).toInt())
        return Unit
    }

    fun invoke(composable: w.s_2, composer: Composer, i: Int) {
        // Nothing changed and the composer can skip this group
        if ((i and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val onScan = this.onScanThermalPrinter
        val ticketSettingsOpen = this.isTicketSettingsOpen
        val modifier = l0.o_2.a
        val columnMeasurePolicy = w.q_2.a(w.i_2.c, l0.c_2.r, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = l0.a_2.c(composer, modifier)
        val nodeFactory = L0.f_2.b
        val applier: E0_2 = composer.applier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        val ticketIcon: y0.f_2 = A2.F_2.q()
        composer.startReplaceGroup(-1037476844)
        // A new action is built and stored with updateRememberedValue only when rememberedValue() returns the sentinel Composer.Empty;
        // otherwise the returned object is reused as is.
        var rememberedAction = composer.rememberedValue()
        if (rememberedAction === Composer.Empty) {
            // Captures the local ticketSettingsOpen, so a reused action keeps the state it was
            // first built with.
            rememberedAction = SwitchedStateAction(ticketSettingsOpen, 9)
            composer.updateRememberedValue(rememberedAction)
        }
        val onOpenTicketSettings = rememberedAction as Function0<Any?>
        composer.endReplaceGroup()
        SettingActionRow(
            "Ajustes de Ticket",
            "Personalizar logo, encabezado, tamaño de rollo y pie de página.",
            ticketIcon,
            onOpenTicketSettings,
            composer,
            3126
        )
        T.t_2.f(w.b_2.q(modifier, 16.0f, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
        // The Bluetooth icon is built once and cached
        var bluetoothIcon: y0.f_2? = T2.H_2.c
        // Built only while T2.H_2.c is null; every later call reuses the stored vector.
        if (bluetoothIcon == null) {
            val builder = y0.e_2("Filled.Bluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = y0.G_2.a
            val fill = s0.N_2(s0.s_2.b)
            val path = y0.L_2(2, 0.toByte())
            path.l(17.71f, 7.71f)
            path.j(12.0f, 2.0f)
            path.i(-1.0f)
            path.p(7.59f)
            path.j(6.41f, 5.0f)
            path.j(5.0f, 6.41f)
            path.j(10.59f, 12.0f)
            path.j(5.0f, 17.59f)
            path.j(6.41f, 19.0f)
            path.j(11.0f, 14.41f)
            path.j(11.0f, 22.0f)
            path.i(1.0f)
            path.k(5.71f, -5.71f)
            path.k(-4.3f, -4.29f)
            path.k(4.3f, -4.29f)
            path.e()
            path.l(13.0f, 5.83f)
            path.k(1.88f, 1.88f)
            path.j(13.0f, 9.59f)
            path.j(13.0f, 5.83f)
            path.e()
            path.l(14.88f, 16.29f)
            path.j(13.0f, 18.17f)
            path.p(-3.76f)
            path.k(1.88f, 1.88f)
            path.e()
            y0.e_2.a(builder, path.b, fill)
            bluetoothIcon = builder.b()
            T2.H_2.c = bluetoothIcon
        }
        // onScan goes straight to the row, without the wrapping and storing used for the ticket
        // action.
        SettingActionRow("Terminal Térmica", "Escanear y vincular impresoras térmicas por Bluetooth.", bluetoothIcon, onScan, composer, 54)
        composer.endNode()
    }

    companion object {
        /**
         * This path only opens ticket settings: it sets the flag to true and never back to false.
         */
        fun openTicketSettings(ticketSettingsOpen: MutableState<*>): Unit {
            setTicketSettingsOpen(ticketSettingsOpen, true)
            return Unit
        }
    }
}
