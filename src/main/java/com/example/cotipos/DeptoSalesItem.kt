package com.example.cotipos

import M2.o_2
import T.s5
import X.d1_2
import X.*
import l0.a

internal class DeptoSalesItem(
    private val deptoSalesMap: X.a0_2,
) : Function3<y.d_2, X.m_2, Int, z2.F_2> {
    public override fun invoke(itemScope: y.d_2, composer: X.m_2, changed: Int): z2.F_2 {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            val skipComposer = composer as X.r_2
            if (skipComposer.F()) {
                skipComposer.W()
                return z2.F_2.a
            }
        }

        val fontSize = T2.x_2.y(13)
        val titleWeight = a1.k_2.k
        val colorSchemeLocal: d1_2 = T.m0_2.a
        val composerImpl = composer as X.r_2
        // The cast to T.l0_2 throws if the value read for colorSchemeLocal is of another type.
        val primaryColor = (composerImpl.k(colorSchemeLocal) as T.l0_2).a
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
        val colors: T.F_2 = T.t_2.l(s0.s_2.b(0.5f, (composerImpl.k(colorSchemeLocal) as T.l0_2).r), composer)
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
        return z2.F_2.a
    }
}
