package com.example.cotipos

import T.s5
import w.g0_2
import X.*

internal class ConfirmButtonContent(
    private val tienePermisoVenta: Boolean
) : (g0_2, X.m_2, Int) -> Unit {
    override fun invoke(
        button: g0_2,
        composer: X.m_2,
        changed: Int
    ) {
        // Text is emitted unless the changed flags equal 16 and F() returns true; in that case W()
        // is called instead.
        if ((changed and 0x11) != 16 || !(composer as X.r_2).F()) {
            // The label follows the sale permission given at construction.
            val texto = if (tienePermisoVenta) "Confirmar venta" else "Sin permiso para cobrar"

            s5.b(
                texto, null, 0L, 0L, a1.k_2.k, 0L, null, 0L,
                0, false, 0, 0, null, composer, 1572864, 0, 262078
            )
        } else {
            (composer as X.r_2).W()
        }
    }
}
