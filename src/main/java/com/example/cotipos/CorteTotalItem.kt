package com.example.cotipos

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The list is passed through unfiltered; cancelled sales are dropped inside CorteTotalCardContent.
 */
internal class CorteTotalItem(
    private val corteFilteredSales: List<SaleEntity>,
) : Function3<y.d_2, Composer, Int, Unit> {
    public override fun invoke(itemScope: y.d_2, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The card color comes from the same colorSchemeLocal, and the cast throws if that value
        // is not a T.l0_2.
        val colors: T.F_2 = T.t_2.l((composer.consume(colorSchemeLocal) as T.l0_2).c, composer)
        T.t_2.d(
            w.b_2.r(w.j0_2.d(l0.o_2.a, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13),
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
