/*
 * Draws the "Soporte y Contacto" category title as a lazy-list item, or skips to the group end
 * when the changed bits equal 16 under mask 0x11 and the composer is skipping.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope


internal object SupportContactHeader : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LazyItemScope, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            SettingCategoryTitle("Soporte y Contacto", composer, 6)
        }
    }
}
