/*
 * Composes a full-width row with 16 dp padding. The row holds a 28 dp vector icon tinted with the
 * color scheme's primary, a 16 dp gap passed to w.b_2.d, and a nested node that receives the
 * strings "CotiPOS PRO" and the version line through s5.b. Each node is opened with
 * startReusableNode, filled through the L0.f_2 setters and closed with endNode, so the closing
 * calls must balance both openings. The icon's vector is built on first use and kept in A2.F_2.i
 * for later compositions.
 */
package com.example.cotipos

import T.W2_2
import T.s5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object AboutAppCardContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each argument is cast before forwarding, so a non-ColumnScope, non-Composer or
        // non-Number argument throws ClassCastException. The result is always Unit.
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // The whole body is skipped only when the masked changed flags equal 16 and the composer
        // reports that it may skip. Otherwise the group is emitted in full.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // One value sets both the row's padding and the width of the gap after the icon, so
            // changing it moves both.
            val padding = 16f
            val rowModifier = Modifier.fillMaxWidth().padding(padding.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowMeasurePolicy = w.e0_2.a(
                Arrangement.Start,
                verticalAlignment,
                composer,
                48
            )
            val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(
                rowModifier
            )
            val constructor = L0.f_2.b
            val applier: Applier<*> = composer.applier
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
                localMap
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
            X.s_2.E(setModifier, composer, materializedModifier)

            // Builds the "Filled.Info" icon once and caches it
            var infoIcon: ImageVector? = A2.F_2.i
            if (infoIcon == null) {
                // The viewport is 24 by 24 units drawn at 24 dp, so one path unit equals one dp at
                // the vector's own size.
                val builder = ImageVector.Builder("Filled.Info", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
                val fillType = DefaultFillType
                val fill = s0.N_2(s0.s_2.b)
                val path = PathBuilder()
                // The first subpath is a circle of radius 10 centred at (12, 12). Starting from
                // (12, 2), the curves pass through (2, 12), (12, 22) and (22, 12) and return to
                // the top.
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                // From (13, 17), the relative lines trace a bar 2 wide and 6 tall with corners
                // (11, 11) and (13, 17).
                path.moveTo(13.0f, 17.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(-6.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(6.0f)
                path.close()
                // A 2 by 2 square from (11, 7) to (13, 9) sits above the bar, with a gap between y
                // = 9 and y = 11.
                path.moveTo(13.0f, 9.0f)
                path.horizontalLineToRelative(-2.0f)
                path.lineTo(11.0f, 7.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                infoIcon = builder.build()
                A2.F_2.i = infoIcon
            }
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            // Reads the composition local held in T.m0_2.a, casts it to ColorScheme and passes
            // primary's packed value as a Long. A provided value of another type throws
            // ClassCastException.
            val primary = (composer.consume(colorScheme) as ColorScheme).primary.value.toLong()
            W2_2.a(
                infoIcon,
                null,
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
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(
                Modifier
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, columnMeasurePolicy)
            X.s_2.E(setLocalMap, composer, columnLocalMap)
            // Receives the same key-hash setter and applier that the row handed separately to
            // X.s_2.w and X.s_2.A.
            setKeyHashAndReconcile(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            X.s_2.E(setModifier, composer, columnModifier)
            val bold = FontWeight.Bold
            // The title line gets 16.sp and FontWeight.Bold. The version line below gets 13.sp, no
            // weight, and s0.s_2.d in the slot where the title passes 0L.
            s5.b("CotiPOS PRO", null, 0L, 16.sp, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
            val versionSize = 13.sp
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
