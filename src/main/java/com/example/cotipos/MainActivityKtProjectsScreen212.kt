package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

// Botón para limpiar la búsqueda.
// Se muestra solo cuando searchQuery no está vacío; al pulsarlo limpia el texto de búsqueda.
internal class MainActivityKtProjectsScreen212(private val searchQuery: MutableState<String>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val tmp0_searchQuery = searchQuery
        // Checks length, not blank text, so a query of only spaces still shows the button. An
        // empty query emits nothing.
        if (searchQueryValue(tmp0_searchQuery).length > 0) {
            p1.startReplaceGroup(-1985981341)
            var tmp_0 = p1.rememberedValue()
            if (tmp_0 == Composer.Empty) {
                tmp_0 = SwitchedStateAction(tmp0_searchQuery, 0)
                p1.updateRememberedValue(tmp_0)
            }
            p1.endReplaceGroup()
            T.t_2.g(tmp_0 as Function0<Unit>, null, false, null, null, ComposableSingletonsMainActivityKt.lambda_121, p1, 1572870, 62)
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
