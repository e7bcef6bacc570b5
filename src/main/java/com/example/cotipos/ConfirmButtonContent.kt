package com.example.cotipos

import T.s5
import w.g0_2
import androidx.compose.runtime.Composer

internal class ConfirmButtonContent(
    private val tienePermisoVenta: Boolean
) : (g0_2, Composer, Int) -> Unit {
    override fun invoke(
        button: g0_2,
        composer: Composer,
        changed: Int
    ) {
        // Text is emitted unless the changed flags equal 16 and skipping returns true; in that case skipToGroupEnd()
        // is called instead.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // The label follows the sale permission given at construction.
            val texto = if (tienePermisoVenta) "Confirmar venta" else "Sin permiso para cobrar"

            s5.b(
                texto, null, 0L, 0L, a1.k_2.k, 0L, null, 0L,
                0, false, 0, 0, null, composer, 1572864, 0, 262078
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
