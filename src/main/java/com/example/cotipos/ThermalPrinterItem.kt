/*
 * Builds a lazy-list item that shows a full-width container with 12 dp rounded corners. Each pass
 * constructs a new ThermalPrinterCardContent with the same scan callback and ticket-settings
 * state, and hands it to f0.i_2.c with the integer 368215863.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.unit.dp

internal class ThermalPrinterItem(
    private val onScanThermalPrinter: Function0<Any?>,
    private val isTicketSettingsOpen: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, integer: Any?): Any? {
        invoke(itemScope as LazyItemScope, composer as Composer, (integer as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // As with the other items, changed = 16 allows skipping and changed = 17 forces
        // recomposition.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        // The scheme is read with consume, so the container color follows whatever ColorScheme is
        // provided above this item.
        val localColorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
        // The card body is a ThermalPrinterCardContent given the same two callbacks, and its color
        // comes from field p of the current ColorScheme.
        T.t_2.d(modifier, RoundedCornerShape(12.dp), T.t_2.l((composer.consume(localColorScheme) as ColorScheme).surface.value.toLong(), composer), null, f0.i_2.c(368215863, ThermalPrinterCardContent(onScanThermalPrinter, isTicketSettingsOpen), composer), composer, 196614, 24)
    }
}
