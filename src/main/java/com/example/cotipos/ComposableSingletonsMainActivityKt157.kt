package com.example.cotipos

import L0.E0_2

import T.W2_2
import T.s5

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Card row: a cached info icon, a gap, then a column with the product name and the version line.
 */
internal object `ComposableSingletons$MainActivityKt$157` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts each argument, so other types throw ClassCastException. The third argument must be a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as w.s_2, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(card: w.s_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = l0.o_2.a
            val padding = 16f
            val view = w.b_2.o(w.j0_2.d(modifier, 1.0f), padding)
            val txt = l0.c_2.p
            val rowMeasurePolicy = w.e0_2.a(
                w.i_2.a,
                txt,
                composer,
                48
            )
            // Long.hashCode xors the halves. For example, 0xFFFF_FFFF_0000_0001 becomes
            // 0xFFFF_FFFE.
            val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val density: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifierExtensions = l0.a_2.c(
                composer,
                view
            )
            val constructor = L0.f_2.b
            val applier: E0_2 = composer.applier
            // Same node order as the other layouts: open, create or reuse depending on inserting, then
            // policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = L0.f_2.f
            X.s_2.E(
                setMeasurePolicy,
                composer,
                rowMeasurePolicy
            )
            val setLocalMap = L0.f_2.e
            X.s_2.E(
                setLocalMap,
                composer,
                density
            )
            val setCompositeKeyHash = L0.f_2.g
            X.s_2.w(
                composer,
                compositeKeyHash,
                setCompositeKeyHash
            )
            val applyCompositeKeyHash = L0.f_2.h
            X.s_2.A(
                composer,
                applyCompositeKeyHash
            )
            val setModifier = L0.f_2.d
            X.s_2.E(setModifier, composer, modifierExtensions)

            // Builds the "Filled.Info" icon once and caches it
            var infoIcon: y0.f_2? = A2.F_2.i
            // The path is built only while A2.F_2.i is null. Every later composition reuses the
            // stored instance, so path edits show only in a fresh process.
            if (infoIcon == null) {
                val builder = y0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = y0.G_2.a
                val fill = s0.N_2(s0.s_2.b)
                val cVar = y0.L_2(2, 0.toByte())
                cVar.l(12.0f, 2.0f)
                cVar.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                cVar.n(4.48f, 10.0f, 10.0f, 10.0f)
                cVar.n(10.0f, -4.48f, 10.0f, -10.0f)
                cVar.m(17.52f, 2.0f, 12.0f, 2.0f)
                cVar.e()
                cVar.l(13.0f, 17.0f)
                cVar.i(-2.0f)
                cVar.p(-6.0f)
                cVar.i(2.0f)
                cVar.p(6.0f)
                cVar.e()
                cVar.l(13.0f, 9.0f)
                cVar.i(-2.0f)
                cVar.j(11.0f, 7.0f)
                cVar.i(2.0f)
                cVar.p(2.0f)
                cVar.e()
                y0.e_2.a(builder, cVar.b, fill)
                infoIcon = builder.b()
                A2.F_2.i = infoIcon
            }
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            val primary = (composer.consume(colorScheme) as T.l0_2).a
            W2_2.a(
                infoIcon,
                null,
                w.j0_2.n(modifier, 28f),
                primary,
                composer,
                432,
                0
            )
            // Reuses padding (16) so this gap matches the card's inner padding. Changing only one
            // of them breaks that match.
            w.b_2.d(composer, w.j0_2.r(modifier, padding))

            val colum = w.q_2.a(
                w.i_2.c,
                l0.c_2.r,
                composer,
                0
            )
            // Read again after the row opened, rather than reusing compositeKeyHash, so the column
            // gets its own current value.
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val density1: CompositionLocalMap = composer.currentCompositionLocalMap
            val density3 = l0.a_2.c(
                composer,
                modifier
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, colum)
            X.s_2.E(setLocalMap, composer, density1)
            A.w_2.q(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            X.s_2.E(setModifier, composer, density3)
            val bold = a1.k_2.k
            // Heading size 16 and version size 13 match the email card. Change both cards together
            // to keep them consistent.
            s5.b("CotiPOS PRO", null, 0L, T2.x_2.y(16), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
            val versionSize = T2.x_2.y(13)
            s5.b(
                "Versión de Software: 1.4 (Build Oct 2026)",
                null,
                s0.s_2.d,
                versionSize,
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
                262122
            )
            // The first endNode() closes the column and the second closes the row. They must stay in
            // reverse order of the two startReusableNode() calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
