package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class CotizaSettingsCard(
    private val preferencesManager: PreferencesManager,
    private val onOpenCotizaSection: Function0<Unit>,
    private val showAccessDeniedDialog: MutableState<Boolean>,
) : Function3<w.s_2, Composer, Int, Unit> {
    /**
     * Shows the Cotizador row. Access is checked when the row is tapped, not when it is drawn, so
     * a mode change made on the switch applies from the next tap.
     */
    override fun invoke(scope: w.s_2, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Build the calculator icon once and cache it for later compositions.
        val cached: y0.f_2? = a.a_2.c
        var icon: y0.f_2? = cached
        if (cached == null) {
            val builder = y0.e_2("Filled.Calculate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = s0.N_2(s0.s_2.b)
            val path = y0.L_2(2, 0.toByte())
            path.l(19.0f, 3.0f)
            path.h(5.0f)
            path.f(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.p(14.0f)
            path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.i(14.0f)
            path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.o(5.0f)
            path.f(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
            path.e()
            path.l(13.03f, 7.06f)
            path.j(14.09f, 6.0f)
            path.k(1.41f, 1.41f)
            path.j(16.91f, 6.0f)
            path.k(1.06f, 1.06f)
            path.k(-1.41f, 1.41f)
            path.k(1.41f, 1.41f)
            path.k(-1.06f, 1.06f)
            path.j(15.5f, 9.54f)
            path.k(-1.41f, 1.41f)
            path.k(-1.06f, -1.06f)
            path.k(1.41f, -1.41f)
            path.j(13.03f, 7.06f)
            path.e()
            path.l(6.25f, 7.72f)
            path.i(5.0f)
            path.p(1.5f)
            path.i(-5.0f)
            path.o(7.72f)
            path.e()
            path.l(11.5f, 16.0f)
            path.i(-2.0f)
            path.p(2.0f)
            path.h(8.0f)
            path.p(-2.0f)
            path.h(6.0f)
            path.p(-1.5f)
            path.i(2.0f)
            path.p(-2.0f)
            path.i(1.5f)
            path.p(2.0f)
            path.i(2.0f)
            path.o(16.0f)
            path.e()
            path.l(18.0f, 17.25f)
            path.i(-5.0f)
            path.p(-1.5f)
            path.i(5.0f)
            path.o(17.25f)
            path.e()
            path.l(18.0f, 14.75f)
            path.i(-5.0f)
            path.p(-1.5f)
            path.i(5.0f)
            path.o(14.75f)
            path.e()
            y0.e_2.a(builder, path.b, fill)
            icon = builder.b()
            // The cache is assigned only after builder.b() returns. If building throws, the cache
            // stays null and the next composition builds the icon again.
            a.a_2.c = icon
        }
        composer.startReplaceGroup(207433055)
        // Rebuilt only when preferencesManager or onOpenCotizaSection changes. Otherwise the
        // cached click handler is reused.
        val inputsChanged = composer.changedInstance(preferencesManager) or composer.changed(onOpenCotizaSection)
        var onClick: Any? = composer.rememberedValue()
        if (inputsChanged || onClick === Composer.Empty) {
            onClick = ComposeActionDispatcher(preferencesManager, onOpenCotizaSection, showAccessDeniedDialog, 7)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        SettingActionRow("Cotizador", "Gestiona tus cotizaciones activas", icon, onClick as Function0<Unit>, composer, 54)
    }

    companion object {
    /**
     * Only the main server device may open the section. Any other device sets the denied flag
     * instead. This method only ever sets the flag to true; nothing here clears it.
     */
    @JvmStatic
    fun onCotizaClick(manager: PreferencesManager, onOpen: Function0<Unit>, deniedDialog: MutableState<Boolean>) {
        if (manager.isMainServerDevice()) {
            onOpen.invoke()
        } else {
            deniedDialog.value = true
        }
    }
}
}
