/*
 * Button label content that passes one of two fixed strings to s5.b, "Cerrar Caja y Validar" when
 * isAdmin and "Cerrar Turno" otherwise. It skips when the composer allows.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

internal class CloseTurnoButtonLabel(private val isAdmin: Boolean) : Function3<Any?, Any?, Any?, Any?> {

    fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s5.b(
                if (isAdmin) "Cerrar Caja y Validar" else "Cerrar Turno",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
        }
    }

    /**
     * Casts each argument and forwards it to the typed invoke; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        invoke(scopeArg as RowScope, composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }
}
