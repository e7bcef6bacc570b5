package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

// Botón para limpiar la búsqueda.
// Se muestra solo cuando searchQuery no está vacío; al pulsarlo limpia el texto de búsqueda.
internal class ProjectSearchClearButton(private val searchQuery: MutableState<String>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Checks length, not blank text, so a query of only spaces still shows the button. An
        // empty query emits nothing.
        if (searchQueryValue(searchQuery).length > 0) {
            composer.startReplaceGroup(-1985981341)
            var clearQuerySlot = composer.rememberedValue()
            if (clearQuerySlot == Composer.Empty) {
                clearQuerySlot = SwitchedStateAction(searchQuery, 0)
                composer.updateRememberedValue(clearQuerySlot)
            }
            composer.endReplaceGroup()
            T.t_2.g(clearQuerySlot as Function0<Unit>, null, false, null, null, MainActivityComposableSlots.projectsSearchClearIconSlot, composer, 1572870, 62)
        }
    }
    companion object {
        fun createLambda(searchQuery: MutableState<String>) {
            return invokeLambda1Lambda0(searchQuery)
        }
        private fun invokeLambda1Lambda0(searchQuery: MutableState<String>) {
            // Setting "" makes the check above false on the next composition, so the button hides
            // itself after one click.
            setSearchQuery(searchQuery, "")
        }
    }
}
