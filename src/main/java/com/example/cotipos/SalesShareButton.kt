package com.example.cotipos

import T.W2_2
import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share

/**
 * Contenido del botón de confirmar venta: icono, separación y texto según el permiso de venta.
 */
internal class SalesShareButton(private val tienePermisoVenta: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Generic entry point: casts the three arguments (the third must be a Number), calls the
        // typed invoke and always returns Unit.
        invoke(p1 as RowScope, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    /**
     * Contenido del botón de confirmar venta: icono, separación y texto según el permiso de venta.
     */
    fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // Returns early only when, of bits 0 and 4 of changed, bit 4 alone is set and skipping is true;
        // otherwise icon, spacer and text are always emitted.
        if ((changed and 17) == 16) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val icon = Icons.Filled.Share
        W2_2.a(
            icon,
            null,
            Modifier.size(18.dp),
            0,
            composer,
            432,
            8
        )
        w.b_2.d(composer, Modifier.width(8.dp))
        // The label depends only on tienePermisoVenta, fixed at construction, so a permission
        // change needs a new instance.
        s5.b(
            if (tienePermisoVenta) "Confirmar y Compartir" else "Sin permiso para compartir",
            null,
            0,
            0,
            FontWeight.Bold,
            0,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            composer,
            1572864,
            0,
            262078
        )
    }
}
