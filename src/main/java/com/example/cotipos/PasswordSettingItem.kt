/*
 * Supplies the body of a lazy-list item for the password setting. It passes a full-width modifier,
 * a 12dp rounded shape and colors built from the theme's surface color to T.t_2.d. The content is
 * a PasswordChangeCard over the same dialog state, wrapped by f0.i_2.c under a fixed key.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

public class PasswordSettingItem(private val showPasswordDialog: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed bits match this pattern and the composer may skip, the previous output
        // is kept.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        val colors = T.t_2.l((composer.consume(colorSchemeLocal) as ColorScheme).surface.value.toLong(), composer)
        val content = f0.i_2.c(-298705900, PasswordChangeCard(showPasswordDialog), composer)
        T.t_2.d(modifier, shape, colors, null, content, composer, 196614, 24)
    }
}
