package com.example.cotipos

import M2.n_2
import T.t_2
import X.*

/**
 * Botón de icono que abre o cierra el menú desplegable de clientes.
 */
internal class ClientMenuContent(private val expandedClientMenu: X.a0_2) : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2?, (p2 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * Botón de icono que abre o cierra el menú desplegable de clientes.
     */
    fun invoke(composer: X.m_2?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and F() is true.
        if ((changed and 3) == 2) {
            val composerImpl = composer as X.r_2?
            if (composerImpl!!.F()) {
                composerImpl.W()
                return
            }
        }
        val composerImpl = composer as X.r_2?
        composerImpl!!.b0(-691885582)
        // A new toggle lambda is built only when Q() returns X.l_2.a; otherwise the earlier value
        // is reused.
        var rClicked = composerImpl.Q()
        if (rClicked == X.l_2.a) {
            // It captures only expandedClientMenu and reads the flag when clicked, so reusing it
            // across compositions still toggles the current state.
            rClicked = { toggleClientMenu(expandedClientMenu) }
            composerImpl.m0(rClicked)
        }
        val rClicked2 = rClicked
        composerImpl.q(false)
        t_2.g(
            rClicked2 as M2.a_2,
            null,
            false,
            null,
            null,
            f0.i_2.c(
                453290577,
                ExpandedMenuArrowIcon(expandedClientMenu),
                composerImpl
            ),
            composerImpl,
            1572870,
            62
        )
    }

    companion object {
        /**
         * Alterna el estado desplegado del menú de clientes.
         */
        fun toggleClientMenu(expandedClientMenu: X.a0_2): z2.F_2 {
            // Reads the flag, then writes its negation; two calls in a row restore the original
            // state.
            setExpandedClientMenu(
                expandedClientMenu,
                !isExpandedClientMenu(expandedClientMenu)
            )
            return z2.F_2.a
        }
    }
}
