package com.example.cotipos

import android.content.Context
import l0.a
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Passes all four constructor values unchanged to ManualIpSettingsContent, which draws the card
 * body. This class only supplies the card call around it, with the value 12 given to D.e_2.a and a
 * colour read from localColors.
 */
internal class ManualIpSettingsItem(
    private val preferencesManager: PreferencesManager,
    private val context: Context,
    private val manualIpInput: MutableState<String>,
    private val db: AppDatabase,
) : Function3<y.d_2, Composer, Int, Unit> {
    override fun invoke(item: y.d_2, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val preferencesManager = this.preferencesManager
        val activity = this.context
        val serverIpInputState = this.manualIpInput
        val db = this.db
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val shape = D.e_2.a(12)
        val localColors: ProvidableCompositionLocal<*> = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l((composer.consume(localColors) as T.l0_2).p, composer),
            null,
            f0.i_2.c(1194608537, ManualIpSettingsContent(preferencesManager, activity, serverIpInputState, db), composer),
            composer,
            196614,
            24,
        )
    }
}
