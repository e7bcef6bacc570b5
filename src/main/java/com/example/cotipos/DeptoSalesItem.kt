package com.example.cotipos

import T.s5
import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal

internal class DeptoSalesItem(
    private val deptoSalesMap: MutableState<*>,
) : Function3<y.d_2, Composer, Int, Unit> {
    public override fun invoke(itemScope: y.d_2, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val fontSize = T2.x_2.y(13)
        val titleWeight = a1.k_2.k
        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The cast to T.l0_2 throws if the value read for colorSchemeLocal is of another type.
        val primaryColor = (composer.consume(colorSchemeLocal) as T.l0_2).a
        val modifier = l0.o_2.a
        s5.b(
            "\uD83D\uDCE6 Ventas por Departamento",
            w.b_2.r(modifier, 0.0f, 4f, 0.0f, 6f, 5),
            primaryColor,
            fontSize,
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1597494,
            0,
            262056,
        )
        val colors: T.F_2 = T.t_2.l(s0.s_2.b(0.5f, (composer.consume(colorSchemeLocal) as T.l0_2).r), composer)
        val cardModifier = w.j0_2.d(modifier, 1.0f)
        // Shared by the card's modifier chain and the trailing T.t_2.f call; one value keeps both
        // gaps equal.
        val spacing = 8f
        // The content gets the same deptoSalesMap delegate and reads it itself, so this item never
        // reads the map.
        T.t_2.d(
            w.b_2.r(cardModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
            null,
            colors,
            null,
            f0.i_2.c(-1213604119, DeptoSalesCardContent(deptoSalesMap), composer),
            composer,
            196614,
            26,
        )
        T.t_2.f(w.b_2.q(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
        return Unit
    }
}
