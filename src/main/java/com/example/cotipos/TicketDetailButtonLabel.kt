/*
 * Supplies the text of the ticket-detail cancel button, choosing the wording from canCancel and
 * drawing it with s5.b.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import T.s5

internal class TicketDetailButtonLabel(
    private val canCancel: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, the label drawn last time is kept.
        if (((changed and 17) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This is chosen on every run, so canCancel true shows "Cancelar Venta" and false shows
        // "Sin Permiso".
        val textToShow = if (canCancel) "Cancelar Venta" else "Sin Permiso"
        s5.b(
            textToShow, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            0, 0, 262142
        )
    }
}
