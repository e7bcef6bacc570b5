/*
 * Wraps a CotizaSettingsCard, built from the same three values, in a lazy-list item. The card goes
 * through f0.i_2.c to T.t_2.d along with a full-width modifier, a 12.dp rounded shape and a colour
 * derived from the theme.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.unit.dp

internal class CotizaSettingsItem(
    private val preferencesManager: PreferencesManager,
    private val onOpenCotizaSection: Function0<Unit>,
    private val showAccessDeniedDialog: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        // The ColorScheme is read from this composition local on every run, so a theme change
        // reaches the colour. Its primaryContainer goes with 0.4f into s0.s_2.b and then through
        // T.t_2.l.
        val localColors: ProvidableCompositionLocal<*> = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l(s0.s_2.b(0.4f, (composer.consume(localColors) as ColorScheme).primaryContainer.value.toLong()), composer),
            null,
            f0.i_2.c(-1644039525, CotizaSettingsCard(preferencesManager, onOpenCotizaSection, showAccessDeniedDialog), composer),
            composer,
            196614,
            24,
        )
    }
}
