/*
 * Shows a lazy-list item made of one full-width row with SpaceBetween arrangement. The row holds a
 * fixed gross-profit label and the value from getCorteUtilidad, formatted with "%.2f" and a "$"
 * prefix and drawn bold in a fixed color. After the row is closed, w.b_2.d is called with an 8 dp
 * height modifier, so that call sits beside the row rather than inside it.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.dp

/**
 * The state object is passed to getCorteUtilidad on every composition that is not skipped, so the
 * shown amount follows whatever that getter returns at that moment.
 */
internal class CorteUtilidadItem(
    private val corteUtilidad: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        // The plain Modifier is kept in a variable so that both the row modifier and the trailing
        // 8 dp height modifier start from it.
        val modifier = Modifier
        val rowModifier = modifier.fillMaxWidth()
        val horizontalArrangement = Arrangement.SpaceBetween
        // The SpaceBetween arrangement places the label at the start and the amount at the end of
        // the full-width row.
        val rowMeasurePolicy = w.e0_2.a(horizontalArrangement, Alignment.Top, composer, 6)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(rowModifier)
        val nodeConstructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the row layout node
        composer.startReusableNode()
        // On the first composition a node is created; afterwards the existing node is reused and
        // updated by the calls below.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // The measure policy, local map, key hash and materialized modifier are stored on the row
        // node before its two children are emitted.
        X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        s5.b(
            "\uD83D\uDCC8 UTILIDAD BRUTA:",
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262142,
        )
        // The value is read before the formatting call, so both text calls use the result of a
        // single read.
        val utilidad = getCorteUtilidad(corteUtilidad)
        // The value is formatted with "%.2f" and a "$" prefix, so for example 1234.5 is passed to
        // formatWithPrefix along with those two strings.
        s5.b(
            formatWithPrefix(
                arrayOf<Any?>(utilidad),
                1,
                "%.2f",
                "$"
            ),
            null,
            s0.z_2.d(4281236786L),
            0L,
            FontWeight.Bold,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1573248,
            0,
            262074,
        )
        // Closes the row node, so the label and the amount are its only children.
        composer.endNode()
        // Called after endNode(), outside the row's startReusableNode()/endNode() pair.
        w.b_2.d(composer, modifier.height(8.dp))
        return Unit
    }
}
