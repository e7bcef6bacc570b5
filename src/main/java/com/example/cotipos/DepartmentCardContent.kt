/*
 * Lays out one department card as an outer layout node using Arrangement.SpaceBetween, which holds
 * two child nodes. The weighted left child gets the Category icon at 24dp with the theme's
 * secondary tint, a 16dp gap and depto in bold at 16sp. The right child gets a product count and a
 * delete button. The count is recomputed from productsList every time this lambda composes. The
 * delete button runs a remembered RequestDepartmentDeletion that stores depto in deptoToDelete and
 * raises showDeleteConfirmDialog. Nodes close in nesting order: left child, then right child, then
 * the outer node.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category

@Suppress("FunctionName")
internal class DepartmentCardContent(
    private val depto: String,
    private val productsList: State<Any?>,
    private val deptoToDelete: MutableState<*>,
    private val showDeleteConfirmDialog: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts p1 to ColumnScope, p2 to Composer and p3 to Number before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the 0x11 bits of changed equal 16 and the composer allows skipping.
        // Every other combination composes the card in full.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val baseModifier = Modifier
        val fullWidth = baseModifier.fillMaxWidth()
        // The 16 is used twice: as the outer node's padding on all sides and as the width of the
        // gap after the icon.
        val padding = 16f
        val rowModifier = fullWidth.padding(padding.dp)
        val verticalAlignment = Alignment.CenterVertically
        val rowArrangement = Arrangement.SpaceBetween
        val rowPolicy = w.e0_2.a(rowArrangement, verticalAlignment, composer, 54)
        // The key hash is taken from the composer's current position before the node opens. It is
        // written onto the node through hashSetter below.
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rowModifier)
        val nodeFactory = L0.f_2.b
        // Each node follows the same steps: startReusableNode, create when inserting is set or else useNode(), apply the
        // setters, then endNode(). Three nodes are opened and three endNode() calls close them.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val policySetter = L0.f_2.f
        // Setters run in a fixed order on the new or reused node: layout policy, composition
        // locals, key hash (with hashApplier), then the materialized modifier.
        X.s_2.E(policySetter, composer, rowPolicy)
        val localsSetter = L0.f_2.e
        X.s_2.E(localsSetter, composer, locals)
        val hashSetter = L0.f_2.g
        X.s_2.w(composer, hashCode, hashSetter)
        val hashApplier = L0.f_2.h
        X.s_2.A(composer, hashApplier)
        val modifierSetter = L0.f_2.d
        X.s_2.E(modifierSetter, composer, materialized)
        // The check passes for the constant 1.0f. A weight of zero or less would throw
        // IllegalArgumentException with this message.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weightModifier = w.Q(1.0f, true)
        val innerRowPolicy = w.e0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
        val innerHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materialize(weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(policySetter, composer, innerRowPolicy)
        X.s_2.E(localsSetter, composer, innerLocals)
        // The inner nodes pass hashSetter and hashApplier to setKeyHashAndReconcile in one call.
        // The outer node used X.s_2.w and X.s_2.A separately.
        setKeyHashAndReconcile(innerHashCode, composer, hashSetter, composer, hashApplier)
        X.s_2.E(modifierSetter, composer, innerMaterialized)
        val icon = Icons.Filled.Category
        val colorLocal = T.m0_2.a
        // Tint is the theme's secondary color, passed as its raw Long value.
        val iconTint = (composer.consume(colorLocal) as ColorScheme).secondary.value.toLong()
        T.W2_2.a(icon, null, baseModifier.size(24.dp), iconTint, composer, 432, 0)
        w.b_2.d(composer, baseModifier.width(padding.dp))
        val fontWeight = FontWeight.Bold
        T.s5.b(depto, null, 0L, 16.sp, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
        // Closes the left child, so the count and button below go into a new sibling node inside
        // the outer node rather than into the left one.
        composer.endNode()
        val trailingRowPolicy = w.e0_2.a(Arrangement.End, verticalAlignment, composer, 54)
        val trailingHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val trailingLocals = composer.currentCompositionLocalMap
        // The right child uses the bare Modifier, with no weight and no padding.
        val trailingMaterialized = composer.materialize(baseModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(policySetter, composer, trailingRowPolicy)
        X.s_2.E(localsSetter, composer, trailingLocals)
        setKeyHashAndReconcile(trailingHashCode, composer, hashSetter, composer, hashApplier)
        X.s_2.E(modifierSetter, composer, trailingMaterialized)
        // Products of this department that have a bar code
        val productCount = getProductsList(productsList).count { entity ->
            entity.department == depto && !entity.barCode.isBlank()
        }
        // For example, three entities with this department, one of them with a blank barCode, give
        // productCount 2 and the text "2 prod.".
        val countText = "$productCount prod."
        val countSize = 12.sp
        T.s5.b(countText, null, s0.s_2.d, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        w.b_2.d(composer, baseModifier.width(12.dp))
        // Unlike the dialog actions, this remember is keyed on depto. If the slot is reused for
        // another department, a new RequestDepartmentDeletion is built, so delete targets the name
        // now shown.
        composer.startReplaceGroup(1400961260)
        val deptoChanged = composer.changed(depto)
        var rememberedValue = composer.rememberedValue()
        if (deptoChanged || rememberedValue === Composer.Empty) {
            rememberedValue = RequestDepartmentDeletion(depto, deptoToDelete, showDeleteConfirmDialog)
            composer.updateRememberedValue(rememberedValue)
        }
        val onDeleteClick = rememberedValue as Function0<Any?>
        composer.endReplaceGroup()
        T.t_2.g(
            onDeleteClick, null, false, null, null,
            MainActivityComposableSlots.INSTANCE.departmentCardDeleteIconSlot(),
            composer, 1572864, 62
        )
        // These close the right child and then the outer node. Together with the call above, they
        // match the three startReusableNode calls in this method.
        composer.endNode()
        composer.endNode()
    }
}
