/*
 * Renders the body of the day-total card as a single column node with 12 dp padding, Top
 * arrangement and Start alignment. It passes a fixed heading string to s5.b, then sums totalAmount
 * over the sales whose isCancelled flag is false. The sum goes through formatWithPrefix with
 * "%.2f" and a "$" prefix, and the result is handed to a second s5.b call with the primary color
 * read from the color-scheme local. The sales list is fixed when the instance is built, and
 * CorteTotalItem builds one from its own list on each call that is not skipped.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Keeps the sales list given at construction, and every composition that is not skipped recomputes
 * the total from it.
 */
internal class CorteTotalCardContent(
    private val corteFilteredSales: List<SaleEntity>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * When the call is not skipped, exactly one node is opened by startReusableNode and closed by
     * the final endNode, so both text calls are emitted inside that column.
     */
    public override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val columnModifier = Modifier.padding(12.dp)
        val sales: Iterable<SaleEntity> = corteFilteredSales
        // The policy is built from Arrangement.Top and Alignment.Start, and the first X.s_2.E call
        // below stores it on the node.
        val columnMeasurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        // composer.materialize resolves any composed elements of the padding modifier in this
        // composition before the modifier is stored on the node.
        val materializedModifier = composer.materialize(columnModifier)
        val nodeConstructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the column layout node
        composer.startReusableNode()
        // inserting is true the first time this position is composed, so a node is created; on
        // later passes the existing node is reused and only updated by the calls that follow.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // These five calls store the measure policy, local map, key hash and modifier on the
        // current node; they run after createNode or useNode and before any child is emitted.
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        s5.b(
            "VENTA TOTAL DEL D\u00CDA EFECTIVO + TARJETA",
            null,
            0L,
            11.sp,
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
            1597446,
            0,
            262062,
        )
        // Sum of all sales that were not cancelled
        val activeSales = ArrayList<SaleEntity>()
        // Cancelled sales are dropped first, so a cancelled sale never adds to the total.
        for (sale in sales) {
            if (!sale.isCancelled) {
                activeSales.add(sale)
            }
        }
        // Starts at 0.0, so an empty list or one with only cancelled sales shows 0.0; for example,
        // active 100.0 and 20.25 with a cancelled 50.5 give 120.25.
        var totalAmount = 0.0
        for (sale in activeSales) {
            totalAmount += sale.totalAmount
        }
        val totalText = formatWithPrefix(
            arrayOf<Any?>(totalAmount),
            1,
            "%.2f",
            "$"
        )
        val totalFontSize = 24.sp
        val totalWeight = FontWeight.ExtraBold
        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The cast throws if the value read for colorSchemeLocal is not a ColorScheme.
        s5.b(
            totalText,
            null,
            (composer.consume(colorSchemeLocal) as ColorScheme).primary.value.toLong(),
            totalFontSize,
            totalWeight,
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
            262058,
        )
        // Closes the column node opened by startReusableNode above.
        composer.endNode()
        return Unit
    }
}
