package com.example.cotipos

import L0.E0_2
import M2.o_2
import T.s5
import X.o0_2
import java.util.Locale
import X.*
import l0.a

internal class DeptoSalesCardContent(
    private val deptoSalesMap: X.a0_2,
) : Function3<w.s_2, X.m_2, Int, z2.F_2> {
    public override fun invoke(cardScope: w.s_2, composer: X.m_2, changed: Int): z2.F_2 {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            // Reached only when bit 0 of changed is clear and bit 4 is set; otherwise the full
            // body always runs.
            val skipComposer = composer as X.r_2
            if (skipComposer.F()) {
                skipComposer.W()
                return z2.F_2.a
            }
        }

        val modifier = l0.o_2.a
        val columnModifier = w.b_2.o(modifier, 10f)
        val verticalArrangement = w.i_2.h(4f)
        val delegate = deptoSalesMap
        val columnMeasurePolicy = w.q_2.a(verticalArrangement, l0.c_2.r, composer, 6)
        val composerImpl = composer as X.r_2
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap: o0_2 = composerImpl.m()
        val materializedModifier = l0.a_2.c(composer, columnModifier)
        val nodeConstructor = L0.f_2.b
        val applier: E0_2 = composerImpl.a
        // Emit the column layout node
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        // An empty map shows only the placeholder text and the loop never runs.
        if (`SalesScreen$lambda$498`(delegate).isEmpty()) {
            // Each branch opens with its own b0 key and closes with q(false), so both paths leave
            // the same nesting.
            composerImpl.b0(104758198)
            // 12 matches the size used for every department row.
            val fontSize = T2.x_2.y(12)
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
            composerImpl.q(false)
        } else {
            composerImpl.b0(104942927)
            // The delegate is read again here, separately from the emptiness check, and rows
            // follow the iteration order of the map's entries.
            for (entry in `SalesScreen$lambda$498`(delegate).entries) {
                val key = entry.key
                val amount = entry.value
                val rowModifier = w.j0_2.d(modifier, 1.0f)
                val rowMeasurePolicy = w.e0_2.a(w.i_2.g, l0.c_2.o, composer, 6)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocalMap: o0_2 = composerImpl.m()
                val rowMaterializedModifier = l0.a_2.c(composer, rowModifier)
                val rowNodeConstructor = L0.f_2.b
                // Emit one row per department
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(rowNodeConstructor)
                } else {
                    composerImpl.p0()
                }
                X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
                X.s_2.E(L0.f_2.e, composer, rowLocalMap)
                X.s_2.w(composer, rowKeyHash, L0.f_2.g)
                X.s_2.A(composer, L0.f_2.h)
                X.s_2.E(L0.f_2.d, composer, rowMaterializedModifier)
                // Locale.ROOT keeps case mapping independent of the device language, so the same
                // key always gives the same capitals.
                val departmentName = key.uppercase(Locale.ROOT)
                s5.b(
                    departmentName,
                    null,
                    0L,
                    T2.x_2.y(12),
                    a1.k_2.i,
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
                // Two decimals from "%.2f", so 99.999 rounds to 100.00.
                s5.b(
                    A.w_2.n(
                        arrayOf<Any?>(amount),
                        1,
                        "%.2f",
                        "$"
                    ),
                    null,
                    0L,
                    T2.x_2.y(12),
                    a1.k_2.k,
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
                // Pairs with the f0() that opens this row, so each iteration must close its own
                // row before the next one starts.
                composerImpl.q(true)
            }
            // Closes the b0(104942927) group after the loop; the final q(true) then pairs with the
            // column's f0().
            composerImpl.q(false)
        }
        composerImpl.q(true)
        return z2.F_2.a
    }
}
