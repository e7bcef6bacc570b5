/*
 * Provides a lazy-list item whose click sets showInventoryTotalScreen to true. It passes a
 * remembered click lambda, a full-width modifier, a 12 dp rounded shape and a color value derived
 * from the theme's surface to T.t_2.c. The content comes from MainActivityComposableSlots. This
 * item only ever sets the flag to true.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope

internal class InventoryTotalItem(
    private val showInventoryTotalScreen: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips the item when the masked change bits equal 0x10 and the composer is skipping.
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        val colorSchemeLocal = T.m0_2.a
        // Consuming the ColorScheme local ties this item's recomposition to theme changes.
        val colors = T.t_2.l(`$composer`.consume(colorSchemeLocal).surface.value.toLong(), `$composer`)
        `$composer`.startReplaceGroup(941593306)
        // Remembered with no keys, so the lambda keeps the showInventoryTotalScreen instance from
        // the first composition. A different MutableState passed later would not be written.
        var onClick = `$composer`.rememberedValue()
        if (onClick === Composer.Empty) {
            // Opens the inventory total screen
            onClick = { showInventoryTotalScreen.value = true }
            `$composer`.updateRememberedValue(onClick)
        }
        `$composer`.endReplaceGroup()
        // The remembered lambda is passed as the first argument, so the same instance is reused
        // across recompositions.
        T.t_2.c(
            onClick as () -> Unit,
            modifier,
            false,
            shape,
            colors,
            null,
            MainActivityComposableSlots.INSTANCE.settingsInventoryTotalCardSlot(),
            `$composer`,
            100663350,
            228,
        )
    }
}
