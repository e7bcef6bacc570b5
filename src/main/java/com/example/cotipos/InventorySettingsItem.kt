/*
 * Provides the lazy-list item for inventory settings. It remembers two MutableState<Boolean>
 * values, seeded from preferencesManager on first composition. It passes them, with the manager,
 * into a new InventorySettingsCardContent handed to T.t_2.d as its content. Because the states
 * live in this item's slots, they survive recompositions and the hiding of the sell row inside the
 * content.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.unit.dp

internal class InventorySettingsItem(
    private val preferencesManager: PreferencesManager,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Returns without emitting when the skip condition holds.
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // Switch states start from the stored preferences
        `$composer`.startReplaceGroup(941448059)
        // Remembered with no keys, so the state is seeded only when the slot is empty. A new
        // preferencesManager instance, or a stored value changed elsewhere, does not reseed it.
        var inventoryEnabledState = `$composer`.rememberedValue()
        val empty = Composer.Empty
        if (inventoryEnabledState === empty) {
            inventoryEnabledState = mutableStateOf(preferencesManager.isInventoryEnabled())
            `$composer`.updateRememberedValue(inventoryEnabledState)
        }
        `$composer`.endReplaceGroup()
        // A separate group key gives the second state its own slot, so each state is seeded
        // independently.
        `$composer`.startReplaceGroup(941451847)
        var allowSellWithoutStockState = `$composer`.rememberedValue()
        if (allowSellWithoutStockState === empty) {
            allowSellWithoutStockState = mutableStateOf(preferencesManager.isAllowSellWithoutStockEnabled())
            `$composer`.updateRememberedValue(allowSellWithoutStockState)
        }
        `$composer`.endReplaceGroup()
        // A new content object is built on every composition, but it always receives the same two
        // remembered state instances.
        T.t_2.d(
            Modifier.fillMaxWidth(),
            RoundedCornerShape(12.dp),
            T.t_2.l((`$composer`.consume(T.m0_2.a) as ColorScheme).surface.value.toLong(), `$composer`),
            null,
            f0.i_2.c(
                331220660,
                InventorySettingsCardContent(
                    preferencesManager,
                    inventoryEnabledState as MutableState<Boolean>,
                    allowSellWithoutStockState as MutableState<Boolean>,
                ),
                `$composer`,
            ),
            `$composer`,
            196614,
            24,
        )
    }
}
