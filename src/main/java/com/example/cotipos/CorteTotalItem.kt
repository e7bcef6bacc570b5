/*
 * Shows a lazy-list item made of one card whose container color comes from the theme's
 * primaryContainer. That color goes through T.t_2.l to build CardColors. T.t_2.d then receives a
 * full-width modifier with 12 dp top padding, those colors, and a CorteTotalCardContent built from
 * the same sales list and wrapped by f0.i_2.c.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CardColors
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Holds the sales list only to pass it on to CorteTotalCardContent, so changing which sales count
 * toward the total means changing the list given here.
 */
internal class CorteTotalItem(
    private val corteFilteredSales: List<SaleEntity>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The card color comes from the same colorSchemeLocal, and the cast throws if that value
        // is not a ColorScheme.
        val colors: CardColors = T.t_2.l((composer.consume(colorSchemeLocal) as ColorScheme).primaryContainer.value.toLong(), composer)
        // The content lambda is rebuilt from this instance's list on every call that is not
        // skipped.
        T.t_2.d(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            null,
            colors,
            null,
            f0.i_2.c(1965395051, CorteTotalCardContent(corteFilteredSales), composer),
            composer,
            196614,
            26,
        )
        return Unit
    }
}
