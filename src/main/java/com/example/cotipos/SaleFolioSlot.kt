/*
 * Emits a row for one sale holding its folio text and, for cancelled sales, extra content after
 * it. The row node is created while inserting and reused otherwise. It then receives its measure
 * policy, locals, key hash and modifier before any children are emitted. The folio string comes
 * from formatWithPrefix with the sale id, a six-digit zero-padded pattern and a fixed prefix. When
 * isCancelled is true, an 8dp width modifier goes to w.b_2.d, and a badge slot with a remembered
 * click goes to T.i0_2.f.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

public class SaleFolioSlot(private val sale: SaleEntity) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val verticalAlignment = Alignment.CenterVertically
        // Row emitted inline: a layout node receiving measure policy, locals, key hash and modifier
        val measurePolicy = w.e0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(Modifier)
        val nodeFactory = L0.f_2.b
        // Everything emitted between here and the closing endNode() below, folio text and cancelled
        // extras alike, ends up inside this row.
        composer.startReusableNode()
        // While inserting there is no node at this position yet, so one is made from the factory;
        // on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, measurePolicy)
        X.s_2.E(L0.f_2.e, composer, locals)
        X.s_2.w(composer, keyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        val folioText = formatWithPrefix(arrayOf<Any?>(sale.id), 1, "%06d", "Folio: ")
        s5.b(folioText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        // Each startReplaceGroup here is closed by a later endReplaceGroup(); add or remove them only in pairs.
        composer.startReplaceGroup(-689989489)
        // Because the cancelled branch sits in its own replace group, flipping isCancelled between
        // compositions replaces only this part and leaves the folio text's slots in place.
        if (sale.isCancelled) {
            w.b_2.d(composer, Modifier.width(8.dp))
            composer.startReplaceGroup(-689984728)
            var onClick = composer.rememberedValue()
            // No key is checked, so the empty lambda is stored once and the same object is reused
            // on every later composition at this position.
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            T.i0_2.f(
                onClick as () -> Unit,
                MainActivityComposableSlots.corteCancelledSaleBadgeSlot,
                null,
                false,
                null,
                null,
                null,
                null,
                composer,
                54
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
}
