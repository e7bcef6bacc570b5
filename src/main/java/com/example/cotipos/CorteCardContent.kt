/*
 * Builds the content of a card that shows the heading "Ventas y Cancelaciones" and an action that
 * calls onOpenCorte through CorteCardOpenClick.openCorteFromCard. invoke(p1, p2, p3) unboxes a
 * ColumnScope, a Composer and the changed flags, then forwards them to the typed invoke. The typed
 * invoke opens an outer node with 16 dp padding and then an inner full-width node built with
 * Arrangement.SpaceBetween and Alignment.CenterVertically. The inner node holds the heading text
 * and the action, and both nodes are closed at the end. The click lambda is remembered, so
 * recompositions reuse it while onOpenCorte stays the same.
 */
package com.example.cotipos

import T.P5
import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.ColumnScope

internal class CorteCardContent(
    private val onOpenCorte: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * The remembered click lambda calls this with the captured onOpenCorte, which is passed
         * unchanged to CorteCardOpenClick.openCorteFromCard.
         */
        private fun openCorte(onOpenCorte: Function0<Any?>): Unit {
            CorteCardOpenClick.openCorteFromCard(onOpenCorte)
            return Unit
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(
            p1 as ColumnScope,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
    }

    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 of changed is set, bit 0 is clear and the composer reports
        // skipping.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val columnModifier = modifier.padding(16.dp)
        val columnMeasurePolicy = w.q_2.a(
            Arrangement.Top, Alignment.Start, composer, 0
        )
        // The key hash, the current composition locals and the materialized modifier are read
        // before the node opens. They are written into it right after createNode or useNode.
        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val materializedColumnModifier = composer.materialize(columnModifier)
        val nodeFactory = L0.f_2.b
        // Each startReusableNode call opens a node that is closed by one endNode() call at the end, and the inner
        // node is closed first. Adding or removing either call breaks that pairing.
        composer.startReusableNode()
        // When composer.inserting is set, the node is built with nodeFactory. Otherwise useNode() is called instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The measure policy, locals, key hash and modifier are each applied with a matching
        // L0.f_2 key, and the inner node repeats this order.
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, columnLocalMap)
        X.s_2.w(composer, columnKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedColumnModifier)
        val rowModifier = modifier.fillMaxWidth()
        val rowMeasurePolicy = w.e0_2.a(
            Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54
        )
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap
        val materializedRowModifier = composer.materialize(rowModifier)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, rowLocalMap)
        // Receives the same key hash and the L0.f_2.g and L0.f_2.h keys that the outer node passes
        // separately to X.s_2.w and X.s_2.A.
        setKeyHashAndReconcile(rowKeyHash, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedRowModifier)
        s5.b(
            "Ventas y Cancelaciones", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(P5.a) as Typography).titleSmall, composer, 6, 0, 131070
        )
        // The tertiary color of the current ColorScheme is passed to T.w_2.a as its raw packed
        // value.
        val buttonColors = T.w_2.a((composer.consume(T.m0_2.a) as ColorScheme).tertiary.value.toLong(), composer)
        val buttonModifier = modifier.height(32.dp)
        // These give PaddingValues of start 12 dp, top 4 dp, end 12 dp and bottom 4 dp, used with
        // a modifier 32 dp high.
        val horizontalPadding = 12f
        val verticalPadding = 4f
        val buttonPadding = PaddingValues(
            horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp
        )
        // The startReplaceGroup call and the endReplaceGroup() call bracket the remembered click action, so they must stay
        // paired.
        composer.startReplaceGroup(606053668)
        val onOpenCorteChanged = composer.changed(onOpenCorte)
        var onClickSlot = composer.rememberedValue()
        // Rebuilt only when onOpenCorte changes or the slot is empty, so a new onOpenCorte
        // reference replaces the stored lambda.
        if (onOpenCorteChanged || onClickSlot === Composer.Empty) {
            val openCorteAction: () -> Any? = {
                openCorte(onOpenCorte)
            }
            composer.updateRememberedValue(openCorteAction)
            onClickSlot = openCorteAction
        }
        composer.endReplaceGroup()
        T.t_2.b(
            onClickSlot as Function0<Any?>, buttonModifier, false, null, buttonColors, null, buttonPadding, MainActivityComposableSlots.INSTANCE.salesCorteOpenSalesLabelSlot(), composer, 817889328, 364
        )
        // These two endNode() calls close the inner node and then the outer one.
        composer.endNode()
        composer.endNode()
    }
}
