/*
 * Emits the menu entries for ProductsSectionScreenDeptoItem: one entry per string in deptoOptions,
 * in list order, each labelled by a ProductsSectionScreenOptionText and given a remembered click
 * callback. onOptionSelected stores the chosen string in seleccionadoDepto and then clears
 * expandedDeptoMenu, which closes the menu that the department item shows.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

// Una entrada del menú por cada departamento disponible.
internal class ProductsSectionScreenDeptoMenuItems(
    private val deptoOptions: List<String>,
    private val seleccionadoDepto: MutableState<String>,
    private val expandedDeptoMenu: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun onOptionSelected(
            seleccionado: MutableState<String>,
            expanded: MutableState<Boolean>,
            opcion: String,
        ): Unit {
            return onOptionSelectedLambda(
                seleccionado,
                expanded,
                opcion,
            )
        }

        @JvmStatic
        private fun onOptionSelectedLambda(
            seleccionado: MutableState<String>,
            expanded: MutableState<Boolean>,
            opcion: String,
        ): Unit {
            // The value is written before the flag is cleared. For example, with opcion =
            // "Frutas", seleccionadoDepto becomes "Frutas" and then expandedDeptoMenu becomes
            // false.
            setSeleccionadoDepto(
                seleccionado,
                opcion,
            )
            setExpandedDeptoMenu(
                expanded,
                false,
            )

            return Unit
        }
    }

    override fun invoke(dropdownMenu: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // An empty deptoOptions emits no entries. Duplicate strings produce separate entries that
        // store the same value.
        for (opcion in deptoOptions) {
            val itemText =
                f0.i_2.c(
                    -1635911041,
                    ProductsSectionScreenOptionText(
                        opcion,
                    ),
                    composer,
                )
            // The same group key is opened on every pass through the loop, so each entry's
            // remembered callback is matched by its position in the list.
            composer.startReplaceGroup(1985292989)
            val optionChanged = composer.changed(opcion)
            var cached = composer.rememberedValue()
            // This callback captures the option string itself, so it is also rebuilt when
            // composer.changed(opcion) is true, not only when the slot is empty. Otherwise an item
            // could store another item's text.
            if (optionChanged || cached === Composer.Empty) {
                // (value, target, source): onOptionSelected gets (seleccionado, expanded, opcion).
                cached = ComposeActionDispatcher(opcion, expandedDeptoMenu, seleccionadoDepto, 3)
                composer.updateRememberedValue(cached)
            }
            val onClick = cached as () -> Unit
            composer.endReplaceGroup()
            T.o_2.b(itemText, onClick, null, null, false, null, null, composer, 6, 508)
        }
    }
}
