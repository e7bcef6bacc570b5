package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight

internal class ConfirmButtonContent(
    private val tienePermisoVenta: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        button: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Text is emitted unless the changed flags equal 16 and skipping returns true; in that case skipToGroupEnd()
        // is called instead.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // The label follows the sale permission given at construction.
            val texto = if (tienePermisoVenta) "Confirmar venta" else "Sin permiso para cobrar"

            s5.b(
                texto, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L,
                0, false, 0, 0, null, composer, 1572864, 0, 262078
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
