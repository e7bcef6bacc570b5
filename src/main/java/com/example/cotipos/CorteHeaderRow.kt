/*
 * Composes the cut view's title row by hand: an outer row node holds a weighted title and an inner
 * node with the date and close buttons. Each node is created on first composition or reused
 * afterwards, gets its layout values applied, and is closed by endNode in reverse order. The two
 * click handlers are remembered in separate replace groups, and only the dismiss one follows
 * changes of its callback.
 */
package com.example.cotipos

import T.s5
import T.t_2
import X.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class CorteHeaderRow(
    private val isAdmin: Boolean,
    private val currentUser: UserEntity?,
    private val onDismissCorte: Function0<Any?>,
    private val showCorteDatePicker: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * These helpers return Unit so the lambdas built from them fit the Function0<Any?> slots that
     * the t_2.g calls take.
     */
    companion object {
        private fun openCorteDatePicker(state: MutableState<*>): Unit {
            SalesScreen_setDatePicker(state, true)
            return Unit
        }

        private fun dismissCorte(onDismiss: Function0<Any?>): Unit {
            onDismiss.invoke()
            return Unit
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        // With no change and a skipping composer, the whole row, children included, is left as
        // last composed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifierCompanion = Modifier
        // The row takes the full width, and the title's weight pushes the two buttons to the
        // trailing edge.
        val rowModifier = modifierCompanion.fillMaxWidth()
        val centerVertically = Alignment.CenterVertically
        val onDismiss = this.onDismissCorte
        val datePickerState = this.showCorteDatePicker
        // The outer row spreads its children with SpaceBetween and centres them vertically.
        val rowPolicy = w.e0_2.a(Arrangement.SpaceBetween, centerVertically, composer, 54)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap = composer.currentCompositionLocalMap
        // materialize resolves the modifier against the current composition locals before it is
        // applied to the node.
        val materializedModifier = composer.materialize(rowModifier)
        val nodeFactory = L0.f_2.b
        // Each startReusableNode here is matched by one endNode at the end, and the inner row's is
        // closed first.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = L0.f_2.f
        s_2.E(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = L0.f_2.e
        s_2.E(setLocalMap, composer, localMap)
        val setCompositeHash = L0.f_2.g
        s_2.w(composer, hashCode, setCompositeHash)
        val applyCompositeHash = L0.f_2.h
        s_2.A(composer, applyCompositeHash)
        val setModifier = L0.f_2.d
        s_2.E(setModifier, composer, materializedModifier)
        // Admins get "General". For other users the name is concatenated as is, so a null
        // currentUser produces "Corte: null".
        val title = "Corte: " + (if (isAdmin) "General" else currentUser?.username)
        s5.b(title, w.Q(1.0f, true), 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076)
        val buttonsPolicy = w.e0_2.a(Arrangement.spacedBy(4.dp), centerVertically, composer, 54)
        val buttonsHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val buttonsLocalMap = composer.currentCompositionLocalMap
        val buttonsModifier = composer.materialize(modifierCompanion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        s_2.E(setMeasurePolicy, composer, buttonsPolicy)
        s_2.E(setLocalMap, composer, buttonsLocalMap)
        // Unlike the outer node, the key hash of this one goes through setKeyHashAndReconcile
        // rather than two separate s_2 calls.
        setKeyHashAndReconcile(buttonsHashCode, composer, setCompositeHash, composer, applyCompositeHash)
        s_2.E(setModifier, composer, buttonsModifier)
        // Each handler is read from its own replace group, so the two remembered lambdas keep
        // distinct slots.
        composer.startReplaceGroup(-592465721)
        var datePickerSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // The date-picker handler is created once and never rebuilt, so it keeps the
        // showCorteDatePicker state captured first.
        if (datePickerSlot == empty) {
            datePickerSlot = { openCorteDatePicker(datePickerState) }
            composer.updateRememberedValue(datePickerSlot)
        }
        val onPickDate = datePickerSlot as Function0<Any?>
        composer.endReplaceGroup()
        // Both button contents come from the MainActivityComposableSlots singleton.
        val singletons = MainActivityComposableSlots.INSTANCE
        // Invoking the date handler sets showCorteDatePicker to true, which makes CorteDelDiaView
        // show its date picker.
        t_2.g(onPickDate, null, false, null, null, singletons.corteHeaderDateIconSlot(), composer, 1572870, 62)
        composer.startReplaceGroup(-592457443)
        // Unlike the date-picker handler, this one is rebuilt when onDismissCorte changes, so a
        // click always calls the current dismiss callback.
        val dismissChanged = composer.changed(onDismiss)
        var dismissSlot = composer.rememberedValue()
        if (dismissChanged || dismissSlot == empty) {
            dismissSlot = { dismissCorte(onDismiss) }
            composer.updateRememberedValue(dismissSlot)
        }
        val onDismissClick = dismissSlot as Function0<Any?>
        composer.endReplaceGroup()
        // Invoking this handler calls the onDismiss given to CorteDelDiaView.
        t_2.g(onDismissClick, null, false, null, null, singletons.corteHeaderCloseIconSlot(), composer, 1572864, 62)
        composer.endNode()
        composer.endNode()
    }

    /**
     * Untyped entry point; it unboxes changedArg as a Number and forwards to the typed invoke.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }
}
