package com.example.cotipos

import l0.a
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

internal class CotizaSettingsItem(
    private val preferencesManager: PreferencesManager,
    private val onOpenCotizaSection: Function0<Unit>,
    private val showAccessDeniedDialog: MutableState<Boolean>,
) : Function3<y.d_2, Composer, Int, Unit> {
    /**
     * Passes the three constructor values unchanged to CotizaSettingsCard. That card decides
     * whether a tap opens the Cotiza section or raises the access-denied dialog.
     */
    override fun invoke(item: y.d_2, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val shape = D.e_2.a(12)
        val localColors: ProvidableCompositionLocal<*> = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l(s0.s_2.b(0.4f, (composer.consume(localColors) as T.l0_2).c), composer),
            null,
            f0.i_2.c(-1644039525, CotizaSettingsCard(preferencesManager, onOpenCotizaSection, showAccessDeniedDialog), composer),
            composer,
            196614,
            24,
        )
    }
}
