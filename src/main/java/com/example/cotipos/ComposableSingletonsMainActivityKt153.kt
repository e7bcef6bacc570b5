package com.example.cotipos

import L0.E0_2

import M2.o_2

import T.O5
import T.P5
import T.W2_2
import T.s5

import X.d1_2
import X.o0_2
import X.*
import l0.a

/**
 * Card row: a column with the inventory title and note takes the spare width, and an icon labelled
 * "Abrir" follows it.
 */
internal object `ComposableSingletons$MainActivityKt$153` : o_2 {
    /**
     * The untyped entry casts each argument, so other argument types throw ClassCastException. The
     * third argument must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as w.s_2, p2 as X.m_2, (p3 as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(card: w.s_2, composer: X.m_2, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            val view = w.b_2.o(w.j0_2.d(l0.o_2.a, 1.0f), 16f)
            val alignment = l0.c_2.p
            val rowMeasurePolicy = w.e0_2.a(
                w.i_2.g,
                alignment,
                composer,
                54
            )
            val composerImpl = composer as X.r_2
            // Long.hashCode xors the two 32-bit halves. For example, 0x1_0000_0002 becomes 1 xor 2
            // = 3.
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val density: o0_2 = composerImpl.m()
            val modifierExtensions = l0.a_2.c(
                composer,
                view
            )
            val constructor = L0.f_2.b
            val applier: E0_2 = composerImpl.a
            // Every node here follows the same order: open, create or reuse depending on S, then
            // measure policy, locals, key hash and modifier. The column below repeats this order.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p0()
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

            // Any weight used here must stay above zero, or the invalid-weight message is raised.
            // The value 1.0 passes.
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = w.Q(1.0f, true)
            val colum = w.q_2.a(
                w.i_2.c,
                l0.c_2.r,
                composer,
                0
            )
            // Read again rather than reusing the row's hash, so the column gets the value current
            // when it opens.
            val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val density1: o0_2 = composerImpl.m()
            val density3 = l0.a_2.c(
                composer,
                weight
            )
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(setMeasurePolicy, composer, colum)
            X.s_2.E(setLocalMap, composer, density1)
            A.w_2.q(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            X.s_2.E(setModifier, composer, density3)
            val typography: d1_2 = P5.a
            val titleStyle = (composerImpl.k(typography) as O5).h
            val bold = a1.k_2.k
            val colorScheme: d1_2 = T.m0_2.a
            s5.b(
                "Total en Inventario",
                null,
                (composerImpl.k(colorScheme) as T.l0_2).q,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                1572870,
                0,
                131002
            )
            val bodyStyle = (composerImpl.k(typography) as O5).l
            s5.b(
                "Consulta informativa del stock global y costo acumulado.",
                null,
                (composerImpl.k(colorScheme) as T.l0_2).s,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                bodyStyle,
                composer,
                6,
                0,
                131066
            )
            // Pairs with the column's f0(). The icon below is therefore laid out in the row after
            // the column, not inside it.
            composerImpl.q(true)
            W2_2.a(
                a.a_2.m(),
                "Abrir",
                null,
                (composerImpl.k(colorScheme) as T.l0_2).s,
                composer,
                48,
                4
            )
            // Pairs with the row's f0(). Both q(true) calls must run on this branch, in this
            // order.
            composerImpl.q(true)
        }
    }
}
