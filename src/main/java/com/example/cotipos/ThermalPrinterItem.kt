package com.example.cotipos

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal

internal class ThermalPrinterItem(
    private val onScanThermalPrinter: Function0<Any?>,
    private val isTicketSettingsOpen: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, integer: Any?): Any? {
        invoke(itemScope as y.d_2, composer as Composer, (integer as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: y.d_2, composer: Composer, i: Int) {
        if ((i and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val localColorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
        // The card body is a ThermalPrinterCardContent given the same two callbacks, and its color
        // comes from field p of the current T.l0_2 scheme.
        T.t_2.d(modifier, D.e_2.a(12), T.t_2.l((composer.consume(localColorScheme) as T.l0_2).p, composer), null, f0.i_2.c(368215863, ThermalPrinterCardContent(onScanThermalPrinter, isTicketSettingsOpen), composer), composer, 196614, 24)
    }
}
