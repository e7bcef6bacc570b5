package com.example.cotipos

import L0.E0_2
import T.s5
import java.util.Locale
import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap

internal class DeptoSalesCardContent(
    private val deptoSalesMap: MutableState<*>,
) : Function3<w.s_2, Composer, Int, Unit> {
    public override fun invoke(cardScope: w.s_2, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            // Reached only when bit 0 of changed is clear and bit 4 is set; otherwise the full
            // body always runs.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val modifier = l0.o_2.a
        val columnModifier = w.b_2.o(modifier, 10f)
        val verticalArrangement = w.i_2.h(4f)
        val delegate = deptoSalesMap
        val columnMeasurePolicy = w.q_2.a(verticalArrangement, l0.c_2.r, composer, 6)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = l0.a_2.c(composer, columnModifier)
        val nodeConstructor = L0.f_2.b
        val applier: E0_2 = composer.applier
        // Emit the column layout node
        composer.startReusableNode()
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
        // An empty map shows only the placeholder text and the loop never runs.
        if (`SalesScreen$lambda$498`(delegate).isEmpty()) {
            // Each branch opens with its own startReplaceGroup key and closes with endReplaceGroup(), so both paths leave
            // the same nesting.
            composer.startReplaceGroup(104758198)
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
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(104942927)
            // The delegate is read again here, separately from the emptiness check, and rows
            // follow the iteration order of the map's entries.
            for (entry in `SalesScreen$lambda$498`(delegate).entries) {
                val key = entry.key
                val amount = entry.value
                val rowModifier = w.j0_2.d(modifier, 1.0f)
                val rowMeasurePolicy = w.e0_2.a(w.i_2.g, l0.c_2.o, composer, 6)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterializedModifier = l0.a_2.c(composer, rowModifier)
                val rowNodeConstructor = L0.f_2.b
                // Emit one row per department
                composer.startReusableNode()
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
                // Pairs with the startReusableNode() that opens this row, so each iteration must close its own
                // row before the next one starts.
                composer.endNode()
            }
            // Closes the startReplaceGroup(104942927) group after the loop; the final endNode() then pairs with the
            // column's startReusableNode().
            composer.endReplaceGroup()
        }
        composer.endNode()
        return Unit
    }
}
