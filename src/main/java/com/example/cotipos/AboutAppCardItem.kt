/*
 * Supplies the about-app card as one lazy-list item. It skips when Compose reports nothing
 * changed. Otherwise it passes four things onward: a full-width modifier, a 12 dp rounded shape, a
 * colour value computed from the theme's surfaceVariant and 0.3, and the body slot held by
 * MainActivityComposableSlots.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.lazy.LazyItemScope

internal object AboutAppCardItem : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 may be null at this cast; the typed invoke casts it to Composer before using it. p1 and
     * p3 of other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LazyItemScope, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // Only bit 0x10 set with bit 0x01 clear passes the test: changed 16 gives 16 and may skip,
        // while 17 gives 17 and always composes. It skips only when the composer also reports
        // skipping.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scheme is read through composer.consume, so the card colour follows whichever
            // ColorScheme is current at this point.
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            // Full-width card. Its colour combines 0.3 with colour-scheme entry r, and its body is
            // the holder's lambda 80, fetched from INSTANCE on each call.
            T.t_2.d(
                Modifier.fillMaxWidth(),
                RoundedCornerShape(12.dp),
                T.t_2.l(
                    s0.s_2.b(0.3f, ((composer as Composer).consume(colorScheme) as ColorScheme).surfaceVariant.value.toLong()),
                    composer
                ),
                null,
                MainActivityComposableSlots.INSTANCE.settingsAboutAppCardBodySlot(),
                composer,
                196614,
                24
            )
        }
    }
}
