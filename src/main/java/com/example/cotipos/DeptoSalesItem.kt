/*
 * Shows a lazy-list item with a section title, a card and a trailing T.t_2.f call. The title text
 * goes to s5.b with 13 sp bold in the primary color and 4 dp top and 6 dp bottom padding. The card
 * colors come from the surfaceVariant color passed with 0.5f through s0.s_2.b and then T.t_2.l.
 * The card itself goes to T.t_2.d with a full-width, 8 dp bottom-padded modifier and a
 * DeptoSalesCardContent built from the same state.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CardColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the state only to hand it to DeptoSalesCardContent, which reads the map.
 */
internal class DeptoSalesItem(
    private val deptoSalesMap: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val fontSize = 13.sp
        val titleWeight = FontWeight.Bold
        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The cast to ColorScheme throws if the value read for colorSchemeLocal is of another type.
        val primaryColor = (composer.consume(colorSchemeLocal) as ColorScheme).primary.value.toLong()
        val modifier = Modifier
        s5.b(
            "\uD83D\uDCE6 Ventas por Departamento",
            modifier.padding(top = 4.dp, bottom = 6.dp),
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
        // The color-scheme local is consumed a second time here, and this cast also throws if the
        // value is not a ColorScheme.
        val colors: CardColors = T.t_2.l(s0.s_2.b(0.5f, (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant.value.toLong()), composer)
        val cardModifier = modifier.fillMaxWidth()
        // The same 8 is used for the card's bottom padding and for the vertical padding of the
        // trailing call, so changing it changes both.
        val spacing = 8f
        T.t_2.d(
            cardModifier.padding(bottom = spacing.dp),
            null,
            colors,
            null,
            f0.i_2.c(-1213604119, DeptoSalesCardContent(deptoSalesMap), composer),
            composer,
            196614,
            26,
        )
        // Runs after the card call, so it comes after the card in this item.
        T.t_2.f(modifier.padding(vertical = spacing.dp), 0.0f, 0L, composer, 6, 6)
        return Unit
    }
}
