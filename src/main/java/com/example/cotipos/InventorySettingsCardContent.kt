/*
 * Composes the body of the inventory settings block: an outer column holding a row with the
 * inventory title, description and R4.a call. While inventory tracking is on, it adds a padded
 * T.t_2.f call and a second row for selling without stock. Both R4.a calls read their Boolean from
 * MutableStates supplied by InventorySettingsItem. Their change handlers are
 * PreferenceToggleHandler objects, remembered per row and rebuilt only when preferencesManager
 * changes. Nodes nest as column, then row, then text column, and the endNode calls close them
 * innermost first. The companion pairs each state write with the matching PreferencesManager
 * setter.
 */
package com.example.cotipos

import T.P5
import T.R4
import T.s5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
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

/**
 * The two states are owned by the caller. This class only reads their values and passes them to
 * the handlers.
 */
internal class InventorySettingsCardContent(
    private val preferencesManager: PreferencesManager,
    private val isInventoryEnabledState: MutableState<Boolean>,
    private val allowSellWithoutStockState: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(`$this$Card`: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        // Skips composing when the masked change bits equal 0x10 and the composer is skipping.
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val verticalArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        // Outer column
        val columnPolicy = w.q_2.a(verticalArrangement, startAlignment, `$composer`, 0)
        val columnKeyHash = `$composer`.compositeKeyHashCode.hashCode()
        val columnLocals = `$composer`.currentCompositionLocalMap
        val columnModifier = `$composer`.materialize(modifier)
        val nodeFactory = L0.f_2.b
        // Opens the outer column node, which is closed by the final endNode at the end of invoke.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        val setMeasurePolicy = L0.f_2.f
        X.s_2.E(setMeasurePolicy, `$composer`, columnPolicy)
        val setLocals = L0.f_2.e
        X.s_2.E(setLocals, `$composer`, columnLocals)
        val setKeyHash = L0.f_2.g
        X.s_2.w(`$composer`, columnKeyHash, setKeyHash)
        val applyKeyHash = L0.f_2.h
        X.s_2.A(`$composer`, applyKeyHash)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, `$composer`, columnModifier)
        val spacing = 16f
        // Gives the row full width plus 16 dp of padding on every side. The sell row below is
        // built the same way.
        val rowModifier = modifier.fillMaxWidth().padding(spacing.dp)
        val centerVertically = Alignment.CenterVertically
        val spaceBetween = Arrangement.SpaceBetween
        // Row with the inventory texts and switch
        val rowPolicy = w.e0_2.a(spaceBetween, centerVertically, `$composer`, 54)
        val rowKeyHash = `$composer`.compositeKeyHashCode.hashCode()
        val rowLocals = `$composer`.currentCompositionLocalMap
        val rowMaterialized = `$composer`.materialize(rowModifier)
        // Opens the first row's node, which is closed by the endNode after the first R4.a call.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        X.s_2.E(setMeasurePolicy, `$composer`, rowPolicy)
        X.s_2.E(setLocals, `$composer`, rowLocals)
        setKeyHashAndReconcile(rowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        X.s_2.E(setModifier, `$composer`, rowMaterialized)
        if (!(1f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val textWeight = w.Q(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true)
        val textColumnPolicy = w.q_2.a(verticalArrangement, startAlignment, `$composer`, 0)
        val textColumnKeyHash = `$composer`.compositeKeyHashCode.hashCode()
        val textColumnLocals = `$composer`.currentCompositionLocalMap
        val textColumnModifier = `$composer`.materialize(textWeight)
        // Opens the text column node. It is closed right after the description text, so the R4.a
        // call that follows lands in the row, not in this column.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        X.s_2.E(setMeasurePolicy, `$composer`, textColumnPolicy)
        X.s_2.E(setLocals, `$composer`, textColumnLocals)
        setKeyHashAndReconcile(textColumnKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        X.s_2.E(setModifier, `$composer`, textColumnModifier)
        val typographyLocal = P5.a
        // The title uses titleMedium with bold weight and passes 0L as its color.
        val titleStyle = (`$composer`.consume(typographyLocal) as Typography).titleMedium
        val titleWeight = FontWeight.Bold
        s5.b(
            "Control de Inventario",
            null,
            0L,
            0L,
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            `$composer`,
            1572870,
            0,
            131006,
        )
        val bodyStyle = (`$composer`.consume(typographyLocal) as Typography).bodySmall
        val colorSchemeLocal = T.m0_2.a
        // The description color comes from onSurfaceVariant and is read on each composition.
        s5.b(
            "Activar el registro, reducción e incrementos de stock global.",
            null,
            (`$composer`.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(),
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
            `$composer`,
            6,
            0,
            131066,
        )
        `$composer`.endNode()
        // Reading .value during composition makes a later write to this state recompose this
        // content.
        val inventoryEnabled = isInventoryEnabledState.value
        `$composer`.startReplaceGroup(724145257)
        // The handler is rebuilt only when the preferencesManager instance changes. A different
        // isInventoryEnabledState passed with the same manager would keep the old handler.
        val managerChanged = `$composer`.changedInstance(preferencesManager)
        var onInventoryToggle = `$composer`.rememberedValue()
        val empty = Composer.Empty
        if (managerChanged || onInventoryToggle === empty) {
            onInventoryToggle = PreferenceToggleHandler(preferencesManager, isInventoryEnabledState, 0)
            `$composer`.updateRememberedValue(onInventoryToggle)
        }
        `$composer`.endReplaceGroup()
        R4.a(
            inventoryEnabled,
            onInventoryToggle as (Boolean) -> Unit,
            null,
            false,
            null,
            `$composer`,
            0,
        )
        // Closes the first row, leaving the following group as a direct child of the outer column.
        `$composer`.endNode()
        // Opened whether or not the sell row shows, and closed by the endReplaceGroup() after the branch,
        // so the branch content always sits inside this group.
        `$composer`.startReplaceGroup(-1037625542)
        // The sell-without-stock option only shows while inventory tracking is on
        if (isInventoryEnabledState.value) {
            // Emitted first inside the branch with 16 dp of horizontal padding, so it sits between
            // the two rows and leaves together with the sell row.
            T.t_2.f(
                modifier.padding(horizontal = spacing.dp),
                0f,
                0L,
                `$composer`,
                6,
                6,
            )
            val sellRowModifier = modifier.fillMaxWidth().padding(spacing.dp)
            val sellRowPolicy = w.e0_2.a(spaceBetween, centerVertically, `$composer`, 54)
            val sellRowKeyHash = `$composer`.compositeKeyHashCode.hashCode()
            val sellRowLocals = `$composer`.currentCompositionLocalMap
            val sellRowMaterialized = `$composer`.materialize(sellRowModifier)
            // Opens the sell row node, which is closed by the endNode at the end of the branch.
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(nodeFactory)
            } else {
                `$composer`.useNode()
            }
            X.s_2.E(setMeasurePolicy, `$composer`, sellRowPolicy)
            X.s_2.E(setLocals, `$composer`, sellRowLocals)
            setKeyHashAndReconcile(sellRowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
            X.s_2.E(setModifier, `$composer`, sellRowMaterialized)
            if (!(1f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val sellTextWeight = w.Q(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true)
            val sellTextColumnPolicy = w.q_2.a(verticalArrangement, startAlignment, `$composer`, 0)
            val sellTextColumnKeyHash = `$composer`.compositeKeyHashCode.hashCode()
            val sellTextColumnLocals = `$composer`.currentCompositionLocalMap
            val sellTextColumnModifier = `$composer`.materialize(sellTextWeight)
            // Opens the sell text column, which is closed right after the sell description text.
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(nodeFactory)
            } else {
                `$composer`.useNode()
            }
            X.s_2.E(setMeasurePolicy, `$composer`, sellTextColumnPolicy)
            X.s_2.E(setLocals, `$composer`, sellTextColumnLocals)
            setKeyHashAndReconcile(sellTextColumnKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
            X.s_2.E(setModifier, `$composer`, sellTextColumnModifier)
            val sellTitleStyle = (`$composer`.consume(typographyLocal) as Typography).titleMedium
            // Unlike the inventory title, this title passes onSurface as its color explicitly.
            s5.b(
                "Permitir Ventas sin Stock",
                null,
                (`$composer`.consume(colorSchemeLocal) as ColorScheme).onSurface.value.toLong(),
                0L,
                titleWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                sellTitleStyle,
                `$composer`,
                1572870,
                0,
                131002,
            )
            val sellBodyStyle = (`$composer`.consume(typographyLocal) as Typography).bodySmall
            s5.b(
                "Cobrar artículos del catálogo de forma libre aunque marquen 0 existencias.",
                null,
                (`$composer`.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                sellBodyStyle,
                `$composer`,
                6,
                0,
                131066,
            )
            `$composer`.endNode()
            val sellWithoutStock = allowSellWithoutStockState.value
            // This remembered handler lives inside the conditional group. When inventory is
            // switched off, the group is removed and the handler is dropped, and a new handler is
            // built when the row returns. The state value itself is kept by InventorySettingsItem.
            `$composer`.startReplaceGroup(724207812)
            val sellManagerChanged = `$composer`.changedInstance(preferencesManager)
            var onSellToggle = `$composer`.rememberedValue()
            if (sellManagerChanged || onSellToggle === empty) {
                onSellToggle = PreferenceToggleHandler(preferencesManager, allowSellWithoutStockState, 1)
                `$composer`.updateRememberedValue(onSellToggle)
            }
            `$composer`.endReplaceGroup()
            R4.a(
                sellWithoutStock,
                onSellToggle as (Boolean) -> Unit,
                null,
                false,
                null,
                `$composer`,
                0,
            )
            `$composer`.endNode()
        }
        // Closes the conditional group whether or not the branch ran.
        `$composer`.endReplaceGroup()
        // Closes the outer column opened at the top of invoke.
        `$composer`.endNode()
    }

    companion object {
        fun updateInventoryEnabled(
            preferencesManager: PreferencesManager,
            isInventoryEnabledState: MutableState<Boolean>,
            enabled: Boolean,
        ) {
            // The state is written before the preference. If setInventoryEnabled throws, the
            // in-memory value has already changed. Switching inventory off does not touch the
            // sell-without-stock value; that row is only hidden.
            isInventoryEnabledState.value = enabled
            preferencesManager.setInventoryEnabled(enabled)
        }

        fun updateAllowSellWithoutStock(
            preferencesManager: PreferencesManager,
            allowSellWithoutStockState: MutableState<Boolean>,
            allowed: Boolean,
        ) {
            // Follows the same order: the state first, then setAllowSellWithoutStockEnabled.
            allowSellWithoutStockState.value = allowed
            preferencesManager.setAllowSellWithoutStockEnabled(allowed)
        }
    }
}
