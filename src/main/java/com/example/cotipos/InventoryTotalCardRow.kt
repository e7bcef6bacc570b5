/*
 * Draws a card row: a full-width node with 16dp padding, SpaceBetween and vertically centered
 * children. It holds a weighted column with the title "Total en Inventario" and a short
 * description, followed by an arrow icon. The untyped invoke only casts its three arguments and
 * forwards them to the typed invoke, which does all the work. The row and the column open their
 * nodes with the same sequence of calls and share one constructor and one set of setter values.
 * The two endNode() calls close the column and then the row.
 */
package com.example.cotipos


import T.P5
import T.W2_2
import T.s5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

internal object InventoryTotalCardRow : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A non-ColumnScope or non-Composer argument throws ClassCastException. p3 may be any
        // Number and is truncated by toInt(), for example 17.9 becomes 17.
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = Modifier.fillMaxWidth().padding(16.dp)
            val alignment = Alignment.CenterVertically
            val rowMeasurePolicy = w.e0_2.a(
                Arrangement.SpaceBetween,
                alignment,
                composer,
                54
            )
            // Folds the 64-bit key into an Int by xoring its high and low halves; for example,
            // 0x1_00000002 gives 3.
            val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedRowModifier = composer.materialize(
                rowModifier
            )
            val constructor = L0.f_2.b
            val applier: Applier<*> = composer.applier
            // Every node here follows the same order: open, create or reuse depending on inserting, then
            // measure policy, locals, key hash and modifier. The column below repeats this order.
            composer.startReusableNode()
            // The first composition creates the node; later ones reuse the node already in place.
            // The column below reuses the same constructor.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These setter values are kept in locals because the column passes the same ones again
            // after its own startReusableNode().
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
                rowLocalMap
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
            X.s_2.E(setModifier, composer, materializedRowModifier)

            // A weight must be greater than zero; the literal tested here matches the 1.0f passed
            // to w.Q on the next line, so both must change together.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = w.Q(1.0f, true)
            val columnMeasurePolicy = w.q_2.a(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // The column's modifier comes only from the w.Q value, with no padding of its own; the
            // row's 16dp padding surrounds it.
            val materializedColumnModifier = composer.materialize(
                weight
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, columnMeasurePolicy)
            X.s_2.E(setLocalMap, composer, columnLocalMap)
            // Here the key hash and the second setter go through setKeyHashAndReconcile, where the
            // row called X.s_2.w and X.s_2.A directly.
            setKeyHashAndReconcile(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            X.s_2.E(setModifier, composer, materializedColumnModifier)
            // Typography and the color scheme are read through consume() at each use, so both
            // texts and the icon follow the current theme.
            val typography: ProvidableCompositionLocal<*> = P5.a
            val titleStyle = (composer.consume(typography) as Typography).titleMedium
            val bold = FontWeight.Bold
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            // Color.value is a ULong, and toLong() keeps the same 64 bits, so the onSurface color
            // reaches s5.b unchanged.
            s5.b(
                "Total en Inventario",
                null,
                (composer.consume(colorScheme) as ColorScheme).onSurface.value.toLong(),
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
            // The description uses bodySmall with onSurfaceVariant, a smaller and more muted style
            // than the bold titleMedium title above.
            val bodyStyle = (composer.consume(typography) as Typography).bodySmall
            s5.b(
                "Consulta informativa del stock global y costo acumulado.",
                null,
                (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant.value.toLong(),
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
            // Pairs with the column's startReusableNode(). The icon below is therefore laid out in the row after
            // the column, not inside it.
            composer.endNode()
            // Receives the auto-mirrored right arrow, which flips in right-to-left layouts,
            // together with the text "Abrir" and the onSurfaceVariant color.
            W2_2.a(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                "Abrir",
                null,
                (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant.value.toLong(),
                composer,
                48,
                4
            )
            // Pairs with the row's startReusableNode(). Both endNode() calls must run on this branch, in this
            // order.
            composer.endNode()
        }
    }
}
