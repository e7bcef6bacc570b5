/*
 * Shows a lazy-list item made of one full-width SpaceBetween row, with a fixed estimated-taxes
 * label at the start and the tax amount at the end. The amount is a plain Double given at
 * construction, formatted with "%.2f" and a "$" prefix and drawn bold in a fixed color. Because no
 * state object is involved, showing a new amount needs a new instance with the new value.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.font.FontWeight

/**
 * Unlike the state-backed items, this value never changes for the life of the instance.
 */
internal class ImpuestosEstimadosItem(
    private val impuestosAPagar: Double,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val rowModifier = Modifier.fillMaxWidth()
        val horizontalArrangement = Arrangement.SpaceBetween
        // The local copy shadows the field, and only this copy is passed to formatting below.
        val impuestosAPagar: Double = this.impuestosAPagar
        // SpaceBetween pushes the label to the row's start and the amount to its end.
        val rowMeasurePolicy = w.e0_2.a(horizontalArrangement, Alignment.Top, composer, 6)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(rowModifier)
        val nodeConstructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the row layout node
        composer.startReusableNode()
        // The row node is created on the first composition and reused on later passes.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // The node's policy, locals, key hash and modifier are set before the two children are
        // emitted.
        X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        s5.b(
            "\uD83D\uDCB8 Impuestos Estimados:",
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
        // The value is formatted with "%.2f" and "$", so 42.0 is passed to formatWithPrefix as the
        // single argument with those strings.
        s5.b(
            formatWithPrefix(
                arrayOf<Any?>(impuestosAPagar),
                1,
                "%.2f",
                "$"
            ),
            null,
            s0.z_2.d(4291176488L),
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
        // Closes the row node, so nothing follows it in this item.
        composer.endNode()
        return Unit
    }
}
