/*
 * Emits one layout node holding the item's cost price. The typed invoke builds rowMeasurePolicy
 * from Arrangement.Start and vertical centering and opens the node with startReusableNode. It then
 * sets the policy, locals, key hash and modifier through X.s_2, passes "$" plus costPrice to s5.b,
 * and closes the node with endNode. When the low two bits of changed are 2 and composer.skipping
 * is true, the node is left as it was.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.ui.materialize

internal class ProductPriceContent(private val item: ProductEntity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0003) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment: Alignment.Vertical = Alignment.CenterVertically
            val modifier = Modifier
            val rowMeasurePolicy: MeasurePolicy = w.e0_2.a(Arrangement.Start, alignment, composer, 48)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(modifier)
            val factory: () -> Any = L0.f_2.b
            val applier: Applier<*> = composer.applier
            // Emits the row's layout node, creating it when inserting
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, localMap)
            X.s_2.w(composer, hashCode, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, materialized)
            // The string is built by plain concatenation, which uses Double.toString: 12.5 shows
            // as "$12.5" and 3.0 as "$3.0", not rounded to two decimals.
            s5.b("\$" + item.costPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            composer.endNode()
        }
    }
}
