package com.example.cotipos

import L0.E0_2

import T.W2_2
import T.s5

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Card row: a cached email icon, a gap, then a column with the support heading and the address.
 */
internal object `ComposableSingletons$MainActivityKt$160` : Function3<Any?, Any?, Any?, Any?> {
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
            // Long.hashCode xors the halves. For example, 0x7_0000_0005 becomes 7 xor 5 = 2.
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

            // Builds the "Filled.Email" icon once and caches it
            var emailIcon: y0.f_2? = a.a_2.f
            // The path is built only while a.a_2.f is null. Later compositions reuse that one
            // instance, so path edits appear only after a fresh process start.
            if (emailIcon == null) {
                val builder = y0.e_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = y0.G_2.a
                val fill = s0.N_2(s0.s_2.b)
                val cVar = y0.L_2(2, 0.toByte())
                cVar.l(20.0f, 4.0f)
                cVar.j(4.0f, 4.0f)
                cVar.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                cVar.j(2.0f, 18.0f)
                cVar.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                cVar.i(16.0f)
                cVar.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                cVar.j(22.0f, 6.0f)
                cVar.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                cVar.e()
                cVar.l(20.0f, 8.0f)
                cVar.k(-8.0f, 5.0f)
                cVar.k(-8.0f, -5.0f)
                cVar.j(4.0f, 6.0f)
                cVar.k(8.0f, 5.0f)
                cVar.k(8.0f, -5.0f)
                cVar.p(2.0f)
                cVar.e()
                y0.e_2.a(builder, cVar.b, fill)
                emailIcon = builder.b()
                a.a_2.f = emailIcon
            }
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            val primary = (composer.consume(colorScheme) as T.l0_2).a
            W2_2.a(
                emailIcon,
                "Correo Electrónico",
                w.j0_2.n(modifier, 28f),
                primary,
                composer,
                432,
                0
            )
            // Gap width reuses padding (16), keeping the icon-to-text gap equal to the card's
            // inner padding.
            w.b_2.d(composer, w.j0_2.r(modifier, padding))

            val colum = w.q_2.a(
                w.i_2.c,
                l0.c_2.r,
                composer,
                0
            )
            // Read again once the row is open, so the column's hash is the value current at its
            // own opening.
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
            s5.b("Soporte por Correo", null, 0L, T2.x_2.y(16), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
            // Heading size 16 and address size 13 match the about card. Adjust both cards
            // together.
            val addressSize = T2.x_2.y(13)
            s5.b(
                "soporte@mail.example",
                null,
                s0.s_2.d,
                addressSize,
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
            // The first endNode() closes the column and the second closes the row, in reverse order
            // of their startReusableNode() calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
