/*
 * Passes the constructor's onBack callback, together with a back-icon slot from
 * MainActivityComposableSlots, to T.t_2.g. The callback is forwarded directly rather than
 * remembered.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer


public class SettingsBackButton(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        T.t_2.g(onBack, null, false, null, null, MainActivityComposableSlots.settingsBackIconSlot, composer, 1572864, 62)
    }
}
