/*
 * Builds the content of one lazy-list entry. It casts items[index] to ProductEntity and passes a
 * ProductCardContent for it, with a full-width modifier, to T.t_2.d. The boxed invoke unpacks its
 * arguments for the typed invoke, which first records in dirty whether the item scope and the
 * index changed.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal class InventoryItemsItemContent(private val items: List<Any?>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(itemScope as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left these bits unset, composer.changed decides the value: 4 if
        // itemScope changed, 2 if it did not; the index bits below work the same way with 32 and
        // 16.
        if ((changed and 0x0006) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x0030) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skips the item when none of its inputs changed
        if (composer.shouldExecute((dirty and 0x0093) != 0x92, dirty and 1)) {
            val item = items[index] as ProductEntity
            composer.startReplaceGroup(-1997049804)
            T.t_2.d(Modifier.fillMaxWidth(), null, null, null,
                f0.i_2.c(1634332790, ProductCardContent(item), composer), composer, 196614, 30)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
