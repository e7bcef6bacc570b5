/*
 * Renders the body of the department-sales card as a column with 10 dp padding and 4 dp spacing
 * between children. If the map from getDeptoSalesMap is empty, one placeholder text is shown.
 * Otherwise each entry becomes a full-width SpaceBetween row that shows the upper-cased key and
 * the amount formatted with "%.2f" and a "$" prefix. Rows follow the map's iteration order, and
 * each branch sits in its own replace group, so switching between an empty and a non-empty map
 * swaps the content instead of reusing it.
 */
package com.example.cotipos

import T.s5
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Keeps the state object given at construction; getDeptoSalesMap reads it once for the empty check
 * and once more for the loop.
 */
internal class DeptoSalesCardContent(
    private val deptoSalesMap: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    public override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        // The padding applies inside the card around the whole column, while spacedBy puts 4 dp
        // between consecutive rows.
        val columnModifier = Modifier.padding(10.dp)
        val verticalArrangement = Arrangement.spacedBy(4.dp)
        val columnMeasurePolicy = w.q_2.a(verticalArrangement, Alignment.Start, composer, 6)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(columnModifier)
        val nodeConstructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the column layout node
        composer.startReusableNode()
        // On the first composition the column node is created; on later passes it is reused and
        // only updated.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        // An empty map takes the placeholder branch, so the card still shows one line rather than
        // an empty column.
        if (getDeptoSalesMap(deptoSalesMap).isEmpty()) {
            // Each branch opens with its own startReplaceGroup key and closes with endReplaceGroup(), so both paths leave
            // the same nesting.
            composer.startReplaceGroup(104758198)
            // The placeholder uses the same 12 sp size as the department rows, with the color
            // s0.s_2.d.
            val fontSize = 12.sp
            s5.b(
                "Sin movimientos por departamento",
                null,
                s0.s_2.d,
                fontSize,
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
                24966,
                0,
                262122,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(104942927)
            // There is one row per entry, so a map with three departments emits three row nodes
            // inside the column.
            for (entry in getDeptoSalesMap(deptoSalesMap).entries) {
                val key = entry.key
                val amount = entry.value
                val rowModifier = Modifier.fillMaxWidth()
                // The arrangement and measure policy are recomputed on each iteration, with the
                // name at the start of the row and the amount at its end.
                val rowMeasurePolicy = w.e0_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterializedModifier = composer.materialize(rowModifier)
                val rowNodeConstructor = L0.f_2.b
                // Emit one row per department
                composer.startReusableNode()
                // Each row node is created on first insertion and reused afterwards, with position
                // in the loop deciding which existing row is reused.
                if (composer.inserting) {
                    composer.createNode(rowNodeConstructor)
                } else {
                    composer.useNode()
                }
                X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
                X.s_2.E(L0.f_2.e, composer, rowLocalMap)
                X.s_2.w(composer, rowKeyHash, L0.f_2.g)
                X.s_2.A(composer, L0.f_2.h)
                X.s_2.E(L0.f_2.d, composer, rowMaterializedModifier)
                // Locale.ROOT keeps upper-casing independent of the device locale; for example,
                // the key "abarrotes" is shown as "ABARROTES".
                val departmentName = key.uppercase(Locale.ROOT)
                s5.b(
                    departmentName,
                    null,
                    0L,
                    12.sp,
                    FontWeight.Medium,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    262062,
                )
                // The entry's value is boxed into the argument array with "%.2f" and "$", so 150.0
                // is passed as a single formatting argument.
                s5.b(
                    formatWithPrefix(
                        arrayOf<Any?>(amount),
                        1,
                        "%.2f",
                        "$"
                    ),
                    null,
                    0L,
                    12.sp,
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
                    1597440,
                    0,
                    262062,
                )
                // Pairs with the startReusableNode() that opens this row, so each iteration must close its own
                // row before the next one starts.
                composer.endNode()
            }
            // Closes the startReplaceGroup(104942927) group after the loop; the final endNode() then pairs with the
            // column's startReusableNode().
            composer.endReplaceGroup()
        }
        // Closes the column node after whichever branch ran, so both branches leave the column
        // balanced.
        composer.endNode()
        return Unit
    }
}
