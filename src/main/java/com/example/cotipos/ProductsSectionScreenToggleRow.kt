/*
 * Emits a lazy-list item with a label and a nested node holding two labelled controls, each tied
 * to one of two shared boolean states. Each control's callback is remembered once and goes through
 * the companion. The companion writes the toggled state and, when that state turns on, forces the
 * other one off. Nodes are set up in the same order as in ProductsSectionScreenDeptoItem: open,
 * create or reuse, apply policy, locals, key hash and modifier, emit children, then close the
 * inner node before the outer one.
 */
package com.example.cotipos

import T.T_2
import T.s5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Fila con los interruptores excluyentes "Por pieza" y "A granel".
internal class ProductsSectionScreenToggleRow(
    private val porPiezaChecked: MutableState<Boolean>,
    private val aGranelChecked: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Turning one option on clears the other, but turning one off changes only that state, so both
     * can end up off. Starting from both off, no sequence of these calls leaves both on.
     */
    companion object {
        @JvmStatic
        fun onPorPiezaToggled(
            porPieza: MutableState<Boolean>,
            aGranel: MutableState<Boolean>,
            checked: Boolean,
        ): Unit = onPorPiezaToggledLambda(porPieza, aGranel, checked)

        /**
         * The parameter order is swapped relative to onPorPiezaToggled, because the state being
         * toggled comes first. The aGranel callback passes aGranelChecked first to match. If the
         * arguments were swapped, that control would set porPieza and clear its own state.
         */
        @JvmStatic
        fun onAGranelToggled(
            aGranel: MutableState<Boolean>,
            porPieza: MutableState<Boolean>,
            checked: Boolean,
        ): Unit = onAGranelToggledLambda(aGranel, porPieza, checked)

        // Activar "Por pieza" desactiva "A granel"
        @JvmStatic
        private fun onPorPiezaToggledLambda(
            porPieza: MutableState<Boolean>,
            aGranel: MutableState<Boolean>,
            checked: Boolean,
        ): Unit {
            setPorPiezaChecked(
                porPieza,
                checked,
            )

            // Example: porPieza is off and aGranel is on, then true arrives. porPieza becomes
            // true, and then aGranel becomes false. A false would only clear porPieza and skip
            // this branch.
            if (checked) {
                setAGranelChecked(
                    aGranel,
                    false,
                )
            }

            return Unit
        }

        // Activar "A granel" desactiva "Por pieza"
        @JvmStatic
        private fun onAGranelToggledLambda(
            aGranel: MutableState<Boolean>,
            porPieza: MutableState<Boolean>,
            checked: Boolean,
        ): Unit {
            setAGranelChecked(
                aGranel,
                checked,
            )

            if (checked) {
                setPorPiezaChecked(
                    porPieza,
                    false,
                )
            }

            return Unit
        }
    }

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // This is the same early-exit test as in the department row: the masked bits must equal 16
        // and the composer must be skipping.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val rowModifier = Modifier.fillMaxWidth()
        val alignment = Alignment.CenterVertically
        val measurePolicy = w.e0_2.a(Arrangement.Start, alignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rowModifier)
        L0.g_2.a.javaClass
        val factory = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // The factory and the setter lambdas read below are reused for the nested options node, so
        // the outer node must be set up first.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = L0.f_2.f
        X.s_2.E(setPolicy, composer, measurePolicy)
        val setLocals = L0.f_2.e
        X.s_2.E(setLocals, composer, localMap)
        val setKeyHash = L0.f_2.g
        X.s_2.w(composer, keyHash, setKeyHash)
        val applyKeyHash = L0.f_2.h
        X.s_2.A(composer, applyKeyHash)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, composer, materialized)

        // 1.2 is positive and below Float.MAX_VALUE, so it reaches w.Q unchanged. A zero or
        // negative value would throw before the label is emitted.
        val labelWeight = 1.2f
        if (labelWeight.compareTo(0.0f) <= 0) {
            throw IllegalArgumentException(
                "invalid weight; must be greater than zero",
            )
        }

        s5.b(
            "¿Cómo lo venderás?",
            w.Q(if (labelWeight > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight, true),
            0L,
            13.sp,
            FontWeight.Medium,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1597446,
            0,
            262060,
        )

        // 1.8 passes the same check and becomes the nested node's modifier.
        val optionsWeight = 1.8f
        if (optionsWeight.compareTo(0.0f) <= 0) {
            throw IllegalArgumentException(
                "invalid weight; must be greater than zero",
            )
        }

        val weightModifier = w.Q(if (optionsWeight > Float.MAX_VALUE) Float.MAX_VALUE else optionsWeight, true)
        // Unlike the outer row, this policy uses Arrangement.End, with the same vertical
        // alignment.
        val optionsPolicy = w.e0_2.a(Arrangement.End, alignment, composer, 54)
        val optionsKeyHash = composer.compositeKeyHashCode.hashCode()
        val optionsLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val optionsModifier = composer.materialize(weightModifier)
        // Nested options row inside the outer row. It is closed by the first of the two endNode()
        // calls at the end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        X.s_2.E(setPolicy, composer, optionsPolicy)
        X.s_2.E(setLocals, composer, optionsLocalMap)
        // This uses setKeyHashAndReconcile with the setters read for the outer node, instead of
        // the separate X.s_2.w and X.s_2.A calls.
        setKeyHashAndReconcile(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
        X.s_2.E(setModifier, composer, optionsModifier)

        s5.b(
            "Por pieza",
            null,
            0L,
            12.sp,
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
            24582,
            0,
            262126,
        )

        val porPiezaValue = isPorPiezaChecked(porPiezaChecked)
        // The lambda is built only when the slot holds Composer.Empty, so it captures the two
        // states present at first composition and is reused afterwards.
        composer.startReplaceGroup(-1327690271)
        var cachedPorPieza = composer.rememberedValue()
        val empty = Composer.Empty
        if (cachedPorPieza === empty) {
            cachedPorPieza = { checked: Boolean -> onPorPiezaToggled(porPiezaChecked, aGranelChecked, checked) }
            composer.updateRememberedValue(cachedPorPieza)
        }
        val porPiezaCallback = cachedPorPieza as (Boolean) -> Unit
        composer.endReplaceGroup()
        T_2.a(porPiezaValue, porPiezaCallback, null, false, null, composer, 48)

        // This call sits between the porPieza control and the "A granel" label, with a 4 dp width
        // modifier.
        w.b_2.d(
            composer,
            Modifier.width(4.dp),
        )

        s5.b(
            "A granel",
            null,
            0L,
            12.sp,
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
            24582,
            0,
            262126,
        )

        val aGranelValue = isAGranelChecked(aGranelChecked)
        // A group key different from the porPieza slot's key keeps the two remembered callbacks
        // apart.
        composer.startReplaceGroup(-1327673087)
        var cachedAGranel = composer.rememberedValue()
        if (cachedAGranel === empty) {
            cachedAGranel = { checked: Boolean -> onAGranelToggled(aGranelChecked, porPiezaChecked, checked) }
            composer.updateRememberedValue(cachedAGranel)
        }
        val aGranelCallback = cachedAGranel as (Boolean) -> Unit
        composer.endReplaceGroup()
        T_2.a(aGranelValue, aGranelCallback, null, false, null, composer, 48)

        composer.endNode()
        // This call closes the outer row. Dropping either endNode call would leave a node open
        // when invoke returns.
        composer.endNode()
    }
}
