package com.example.cotipos

import T.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Botón de icono que abre o cierra el menú desplegable de clientes.
 */
internal class ClientMenuContent(private val expandedClientMenu: MutableState<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Botón de icono que abre o cierra el menú desplegable de clientes.
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and skipping is true.
        if ((changed and 3) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer!!.startReplaceGroup(-691885582)
        // A new toggle lambda is built only when rememberedValue() returns Composer.Empty; otherwise the earlier value
        // is reused.
        var toggleSlot = composer.rememberedValue()
        if (toggleSlot == Composer.Empty) {
            // It captures only expandedClientMenu and reads the flag when clicked, so reusing it
            // across compositions still toggles the current state.
            toggleSlot = { toggleClientMenu(expandedClientMenu) }
            composer.updateRememberedValue(toggleSlot)
        }
        composer.endReplaceGroup()
        t_2.g(
            toggleSlot as Function0<Any?>,
            null,
            false,
            null,
            null,
            f0.i_2.c(
                453290577,
                ExpandedMenuArrowIcon(expandedClientMenu),
                composer
            ),
            composer,
            1572870,
            62
        )
    }

    companion object {
        /**
         * Alterna el estado desplegado del menú de clientes.
         */
        fun toggleClientMenu(expandedClientMenu: MutableState<*>): Unit {
            // Reads the flag, then writes its negation; two calls in a row restore the original
            // state.
            setExpandedClientMenu(
                expandedClientMenu,
                !isExpandedClientMenu(expandedClientMenu)
            )
            return Unit
        }
    }
}
