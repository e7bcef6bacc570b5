/*
 * Lays out the department name input as an outer column, spaced 10 dp and padded 4 dp on top,
 * holding one full-width row. The row receives the "Nombre" string, then the current name with a
 * change handler. Each node is opened with startReusableNode, created only while the composer is
 * inserting and reused otherwise. Each is then given its measure policy, composition locals, key
 * hash and modifier before its children are emitted. Edits flow from the remembered handler into
 * collectWhileActive, which writes them straight back into the shared name state.
 */
package com.example.cotipos

import T.S3_2
import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp

internal class DepartmentNameContent(
    private val nuevoDepartamentoNombreDelegate: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            val fullWeight = 1.0f
            val modifier = Modifier.fillMaxWidth().padding(top = 4.0.dp)
            val arrangement = Arrangement.spacedBy(10.0.dp)
            // Outer column
            val columnPolicy = w.q_2.a(arrangement, Alignment.Start, composer, 6)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifier)
            val factory = L0.f_2.b
            composer.startReusableNode()
            // inserting is true on first composition, when a new node must be created from
            // factory. On later passes the existing node is reused with useNode, and only the
            // setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = L0.f_2.f
            X.s_2.E(setMeasurePolicy, composer, columnPolicy)
            val setLocals = L0.f_2.e
            X.s_2.E(setLocals, composer, columnLocals)
            val setCompositeHash = L0.f_2.g
            X.s_2.w(composer, columnHash, setCompositeHash)
            val setHashUpdate = L0.f_2.h
            X.s_2.A(composer, setHashUpdate)
            val setModifier = L0.f_2.d
            X.s_2.E(setModifier, composer, columnModifier)
            // Inner row with label and text field
            val rowModifier = Modifier.fillMaxWidth()
            val vertical = Alignment.CenterVertically
            val rowPolicy = w.e0_2.a(Arrangement.Start, vertical, composer, 48)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, rowPolicy)
            X.s_2.E(setLocals, composer, rowLocals)
            setKeyHashAndReconcile(rowHash, composer, setCompositeHash, composer, setHashUpdate)
            X.s_2.E(setModifier, composer, rowMaterialized)
            // With the literal 1.0f this check cannot fail. If the weight were changed to zero or
            // a negative value, it would throw before anything in the row is emitted. Values above
            // Float.MAX_VALUE are clamped in the next call.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            s5.b(
                "Nombre",
                w.Q(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true),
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
                262124
            )
            // The field shows whatever the state holds at this composition, so each write from the
            // handler below is read back here when the content is composed again.
            val nombre = getNuevoDepartamentoNombre(nuevoDepartamentoNombreDelegate)
            composer.startReplaceGroup(163041689)
            var remembered: Any? = composer.rememberedValue()
            // The handler is created once, with no keys to invalidate it. It keeps writing to the
            // delegate captured on first composition, even if a different one is passed later.
            if (remembered === Composer.Empty) {
                val handler: (String) -> Unit = { value -> collectWhileActive(nuevoDepartamentoNombreDelegate, value) }
                composer.updateRememberedValue(handler)
                remembered = handler
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            composer.endReplaceGroup()
            // The field gets weight 2.0f against the 1.0f passed with "Nombre", under the same
            // positive check as above.
            val fieldWeight = 2.0f
            if (!(2.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            S3_2.b(
                nombre,
                onValueChange,
                w.Q(if (2.0f > Float.MAX_VALUE) Float.MAX_VALUE else fieldWeight, true),
                false,
                false,
                null,
                null,
                MainActivityComposableSlots.INSTANCE.departmentsNameFieldLabelSlot(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                12582960,
                12582912,
                8257400
            )
            // These two closing calls pair with the two startReusableNode openings above: first the row, then the
            // column. The count must stay matched to the nodes that were opened.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    internal companion object {
        /**
         * Stores each edit exactly as typed, with no trimming. Trimming and the blank check are
         * left to AddDepartmentConfirmAction.addDepartmentLambda.
         */
        private fun collectWhileActive(nuevoDepartamentoNombreDelegate: MutableState<*>, text: String) {
            setNuevoDepartamentoNombre(nuevoDepartamentoNombreDelegate, text)
        }
    }
}
