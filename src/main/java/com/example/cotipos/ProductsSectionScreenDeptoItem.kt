/*
 * Emits one lazy-list item for choosing a department: an outer node holding a label, and a nested
 * node that receives the selected value, an expand control and the menu. seleccionadoDepto
 * supplies the shown text and is written by ProductsSectionScreenDeptoMenuItems. expandedDeptoMenu
 * is set to true by ProductsSectionScreenMenuLambda.onExpandRequest and to false by onDismissMenu
 * or by a menu pick. Each node is set up in a fixed order: open a reusable node, create or reuse
 * it, apply policy, locals, key hash and modifier, emit its children, then close the inner node
 * before the outer one.
 */
package com.example.cotipos

import T.S3_2
import T.s5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.sp

// Fila con la etiqueta y el selector desplegable de departamento.
internal class ProductsSectionScreenDeptoItem(
    private val seleccionadoDepto: MutableState<String>,
    private val expandedDeptoMenu: MutableState<Boolean>,
    private val deptoOptions: List<String>,
) : (LazyItemScope, Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun noOpChange(it: String): Unit {
            return noOpChangeLambda(it)
        }

        @JvmStatic
        fun onDismissMenu(expanded: MutableState<Boolean>): Unit {
            return onDismissMenuLambda(expanded)
        }

        // El campo es de solo lectura: los cambios de texto se ignoran
        @JvmStatic
        private fun noOpChangeLambda(it: String): Unit = Unit

        @JvmStatic
        private fun onDismissMenuLambda(expanded: MutableState<Boolean>): Unit {
            // Only expandedDeptoMenu is cleared and seleccionadoDepto keeps its value, so closing
            // the menu without a pick leaves the shown department as it was.
            setExpandedDeptoMenu(
                expanded,
                false,
            )

            return Unit
        }
    }

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The early return needs both conditions: the masked bits must equal 16 (bit 4 set, bit 0
        // clear) and the composer must be skipping. For example, changed = 17 masks to 17, so the
        // row is rebuilt.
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
        // First of two nested layouts. Each startReusableNode() here is matched by one of the two endNode() calls
        // at the end.
        composer.startReusableNode()
        // On first composition the node is created from factory. On recomposition the node already
        // at this position is reused, so the setters below update it instead of building a new
        // one.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // setPolicy, setLocals, setKeyHash, applyKeyHash and setModifier are read once here and
        // reused for the nested node further down, so this block must stay above that one.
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
        // Weights must be above zero. 1.1 passes and is below Float.MAX_VALUE, so w.Q receives 1.1
        // unchanged. The 1.9 below is handled the same way.
        val labelWeight = 1.1f
        if (!(1.1f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        s5.b(
            "Departamento",
            w.Q(if (1.1f > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight, true),
            0L,
            14.sp,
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
            262124,
        )
        val fieldWeight = 1.9f
        if (!(1.9f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weightModifier = w.Q(if (1.9f > Float.MAX_VALUE) Float.MAX_VALUE else fieldWeight, true)
        val boxPolicy: MeasurePolicy = w.m_2.d(Alignment.TopStart, false)
        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
        val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        X.s_2.E(setPolicy, composer, boxPolicy)
        X.s_2.E(setLocals, composer, boxLocalMap)
        // The same key-hash setters as the outer node are passed through setKeyHashAndReconcile,
        // instead of the two separate X.s_2.w and X.s_2.A calls used above.
        setKeyHashAndReconcile(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
        X.s_2.E(setModifier, composer, boxModifier)
        val selected = getSeleccionadoDepto(seleccionadoDepto)
        val fieldModifier = Modifier.fillMaxWidth()
        // The group key keeps this remembered slot apart from the dismiss slot below.
        // rememberedValue yields Composer.Empty only the first time, so the callback is built once
        // and then returned unchanged.
        composer.startReplaceGroup(-1327761923)
        var cachedChange = composer.rememberedValue()
        val empty = Composer.Empty
        if (cachedChange === empty) {
            cachedChange = SwitchedTypedFunction(5)
            composer.updateRememberedValue(cachedChange)
        }
        // The cast throws ClassCastException if the remembered object is not a one-argument
        // function; the parameter types are not checked at run time.
        val onValueChange = cachedChange as (String) -> Unit
        composer.endReplaceGroup()
        // The argument built with key 1710724973 wraps a new ProductsSectionScreenMenuLambda on
        // each pass. It holds the same expandedDeptoMenu that isExpandedDeptoMenu reads below, so
        // expanding and dismissing act on one flag.
        S3_2.b(
            selected,
            onValueChange,
            fieldModifier,
            false,
            true,
            null,
            null,
            null,
            null,
            f0.i_2.c(1710724973, ProductsSectionScreenMenuLambda(expandedDeptoMenu), composer),
            null,
            null,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            composer,
            805331376,
            0,
            8388072,
        )
        val isExpanded = isExpandedDeptoMenu(expandedDeptoMenu)
        composer.startReplaceGroup(-1327741416)
        var cachedDismiss = composer.rememberedValue()
        // Reuses the Composer.Empty marker read for the first cache check. This callback also holds only
        // the delegate, so one instance is enough.
        if (cachedDismiss === empty) {
            cachedDismiss = SwitchedStateAction(expandedDeptoMenu, 26)
            composer.updateRememberedValue(cachedDismiss)
        }
        val onDismiss = cachedDismiss as () -> Unit
        composer.endReplaceGroup()
        // The menu content gets the options and both shared states, so a pick can write
        // seleccionadoDepto and also clear the flag read into isExpanded.
        T.o_2.a(
            isExpanded,
            onDismiss,
            null,
            0L,
            null,
            null,
            null,
            0L,
            0.0f,
            0.0f,
            f0.i_2.c(
                1031369727,
                ProductsSectionScreenDeptoMenuItems(
                    deptoOptions,
                    seleccionadoDepto,
                    expandedDeptoMenu,
                ),
                composer,
            ),
            composer,
            48,
            2044,
        )
        composer.endNode()
        composer.endNode()
    }
}
