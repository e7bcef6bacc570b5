package com.example.cotipos

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal

public class PasswordSettingItem(private val showPasswordDialog: MutableState<*>) : (y.d_2, Composer, Int) -> Unit {
    public override fun invoke(itemScope: y.d_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val shape = D.e_2.a(12)
        val colorSchemeLocal: ProvidableCompositionLocal<*> = T.m0_2.a
        // The card colors come from the current color scheme, so they follow theme changes.
        val colors = T.t_2.l((composer.consume(colorSchemeLocal) as T.l0_2).p, composer)
        // Each call wraps a new PasswordChangeCard around the same showPasswordDialog holder.
        val content = f0.i_2.c(-298705900, PasswordChangeCard(showPasswordDialog), composer)
        T.t_2.d(modifier, shape, colors, null, content, composer, 196614, 24)
    }
}
