/*
 * Draws the body of a support e-mail card: a padded, full-width row holding the "Filled.Email"
 * icon with the theme's primary colour, a gap, and a column with a bold heading and the address.
 * When the changed flags and the composer allow skipping, it jumps to the group end instead. Each
 * layout node is emitted by hand: the measure policy, locals, key hash and materialized modifier
 * are read, the node is opened, and then each value is written through its setter. The column
 * opens inside the row and both close in reverse order.
 */
package com.example.cotipos

import T.W2_2
import T.s5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object SupportEmailCardContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 16f
            val rowModifier = Modifier.fillMaxWidth().padding(padding.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowMeasurePolicy = w.e0_2.a(
                Arrangement.Start,
                verticalAlignment,
                composer,
                48
            )
            // Long.hashCode folds the 64-bit composite key into an Int by XOR-ing its upper and
            // lower halves.
            val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedRowModifier = composer.materialize(
                rowModifier
            )
            val nodeFactory = L0.f_2.b
            val applier: Applier<*> = composer.applier
            // Same node order as the other layouts: open, create or reuse depending on inserting, then
            // policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The same four setter values are reused for the column node below, so both nodes get
            // their values written in the same order.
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
                rowLocals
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

            // Builds the "Filled.Email" icon once and caches it
            var emailIcon: ImageVector? = a.a_2.f
            if (emailIcon == null) {
                // The 24 dp size matches the 24-unit viewport, so one path unit draws as one dp.
                val builder = ImageVector.Builder("Filled.Email", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
                val fill = s0.N_2(s0.s_2.b)
                // This subpath traces the rounded envelope body from (20,4) left to (4,4), curves
                // to (2,6), goes down to (2,18), curves to (4,20), runs 16 units right to (20,20),
                // curves to (22,18), goes up to (22,6) and curves back to (20,4).
                val path = PathBuilder()
                path.moveTo(20.0f, 4.0f)
                path.lineTo(4.0f, 4.0f)
                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.lineTo(2.0f, 18.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(22.0f, 6.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                // This subpath traces a V-shaped band 2 units thick: (20,8) to (12,13) to (4,8),
                // up to (4,6), then (12,11) to (20,6), and back down 2 units to (20,8).
                path.moveTo(20.0f, 8.0f)
                path.lineToRelative(-8.0f, 5.0f)
                path.lineToRelative(-8.0f, -5.0f)
                path.lineTo(4.0f, 6.0f)
                path.lineToRelative(8.0f, 5.0f)
                path.lineToRelative(8.0f, -5.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                emailIcon = builder.build()
                // Later compositions find the field set and reuse this same ImageVector instance
                // instead of rebuilding the path.
                a.a_2.f = emailIcon
            }
            val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
            // The ColorScheme is read from the composition local, and its primary colour's packed
            // value is passed as a Long.
            val primary = (composer.consume(colorSchemeLocal) as ColorScheme).primary.value.toLong()
            // The icon is built at 24 dp but laid out here at 28 dp.
            W2_2.a(
                emailIcon,
                "Correo Electrónico",
                Modifier.size(28.dp),
                primary,
                composer,
                432,
                0
            )
            w.b_2.d(composer, Modifier.width(padding.dp))

            val columnMeasurePolicy = w.q_2.a(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // The plain Modifier gives the column no size or padding of its own.
            val materializedColumnModifier = composer.materialize(
                Modifier
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, columnMeasurePolicy)
            X.s_2.E(setLocalMap, composer, columnLocals)
            // The column passes its key hash and both key-hash setter values to one helper call,
            // where the row made two separate calls.
            setKeyHashAndReconcile(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            X.s_2.E(setModifier, composer, materializedColumnModifier)
            val bold = FontWeight.Bold
            s5.b("Soporte por Correo", null, 0L, 16.sp, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
            val addressSize = 13.sp
            // Unlike the heading, the address passes s0.s_2.d as its third argument and no font
            // weight, at 13 sp.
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
