package com.example.cotipos

import L0.E0_2
import T.s5
import l0.o_2
import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

internal class ProductPriceContent(private val item: ProductEntity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0003) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment: l0.i_2 = l0.c_2.p
            val entity = item
            val modifier = o_2.a
            val rowMeasurePolicy: w.f0_2 = w.e0_2.a(w.i_2.a, alignment, composer, 48)
            // hashCode, localMap and materialized are read before the node is emitted below and
            // written into it afterwards.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: l0.r_2 = l0.a_2.c(composer, modifier)
            val factory: L0.e_2 = L0.f_2.b
            val applier: E0_2 = composer.applier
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
            // Shows costPrice, not price, using Double's toString: 12.5 gives "$12.5", 10.0 gives
            // "$10.0" and 1.0E7 gives "$1.0E7".
            s5.b("\$" + entity.costPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            // Passes true, unlike the false passed after the remembered click handler.
            composer.endNode()
        }
    }
}
