package com.example.cotipos

import X.*
import androidx.compose.runtime.MutableState

// Una entrada del menú por cada departamento disponible.
internal class ProductsSectionScreenDeptoMenuItems(
    private val deptoOptions: List<String>,
    private val seleccionadoDepto: MutableState<String>,
    private val expandedDeptoMenu: MutableState<Boolean>,
) : (w.s_2, X.m_2, Int) -> Unit {
    companion object {
        @JvmStatic
        fun onOptionSelected(
            seleccionado: MutableState<String>,
            expanded: MutableState<Boolean>,
            it: String,
        ): Unit {
            return onOptionSelectedLambda(
                seleccionado,
                expanded,
                it,
            )
        }

        @JvmStatic
        private fun onOptionSelectedLambda(
            seleccionado: MutableState<String>,
            expanded: MutableState<Boolean>,
            it: String,
        ): Unit {
            // The choice is stored before the menu closes, and both happen in the same click.
            setSeleccionadoDepto(
                seleccionado,
                it,
            )
            setExpandedDeptoMenu(
                expanded,
                false,
            )

            return Unit
        }
    }

    override fun invoke(dropdownMenu: w.s_2, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val impl = composer as X.r_2
            if (impl.F()) {
                impl.W()
                return
            }
        }
        val seleccionado = seleccionadoDepto
        val expanded = expandedDeptoMenu
        // One item per entry, in list order. An empty list opens an empty menu, and duplicate
        // entries give duplicate items.
        for (opcion in deptoOptions) {
            val itemText =
                f0.i_2.c(
                    -1635911041,
                    ProductsSectionScreenOptionText(
                        opcion,
                    ),
                    composer,
                )
            val composerImpl = composer as X.r_2
            composerImpl.b0(1985292989)
            val optionChanged = composerImpl.g(opcion)
            var cached = composerImpl.Q()
            // This callback captures the option string itself, so it is also rebuilt when
            // composerImpl.g(opcion) is true, not only when the slot is empty. Otherwise an item
            // could store another item's text.
            if (optionChanged || cached === X.l_2.a) {
                // (value, target, source): onOptionSelected gets (seleccionado, expanded, opcion).
                cached = ComposeActionDispatcher(opcion, expanded, seleccionado, 3)
                composerImpl.m0(cached)
            }
            val onClick = cached as () -> Unit
            composerImpl.q(false)
            T.o_2.b(itemText, onClick, null, null, false, null, null, composerImpl, 6, 508)
        }
    }
}
