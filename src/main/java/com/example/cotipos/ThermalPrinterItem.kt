package com.example.cotipos

import M2.o_2

import X.d1_2
import X.*
import l0.a

internal class ThermalPrinterItem(
    private val onScanThermalPrinter: M2.a_2,
    private val isTicketSettingsOpen: X.a0_2
) : o_2 {
    override fun invoke(itemScope: Any?, composer: Any?, integer: Any?): Any? {
        invoke(itemScope as y.d_2, composer as X.m_2, (integer as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(itemScope: y.d_2, composer: X.m_2, i: Int) {
        if ((i and 17) == 16) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val localColorScheme: d1_2 = T.m0_2.a
        // The card body is a ThermalPrinterCardContent given the same two callbacks, and its color
        // comes from field p of the current T.l0_2 scheme.
        T.t_2.d(modifier, D.e_2.a(12), T.t_2.l(((composer as X.r_2).k(localColorScheme) as T.l0_2).p, composer), null, f0.i_2.c(368215863, ThermalPrinterCardContent(onScanThermalPrinter, isTicketSettingsOpen), composer), composer, 196614, 24)
    }
}
