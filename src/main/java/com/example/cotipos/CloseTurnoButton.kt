/*
 * Composes the shift-close control of the cut view: a click handler, remembered in the composer,
 * sets the given dialog state to true and goes to t_2.b together with content wrapping a
 * CloseTurnoButtonLabel built from isAdmin.
 */
package com.example.cotipos

import T.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class CloseTurnoButton(
    private val showCorteTurnoDialog: MutableState<*>,
    private val isAdmin: Boolean
) : Function2<Any?, Any?, Any?> {
    companion object {
        private fun openCorteDialog(state: MutableState<*>): Unit {
            SalesScreen_setCorteDialog(state, true)
            return Unit
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        // When the change flags report no change and the composer is skipping, the previous output
        // is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-910587286)
            var remembered = composer.rememberedValue()
            // Built only once, with no input check, so the dialog state captured first is kept for
            // later clicks.
            if (remembered == Composer.Empty) {
                remembered = { openCorteDialog(showCorteTurnoDialog) }
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composer.endReplaceGroup()
            t_2.b(
                onClick, null, false, null, null, null, null,
                f0.i_2.c(-39962566, CloseTurnoButtonLabel(this.isAdmin), composer),
                composer, 805306374, 510
            )
        }
    }

    /**
     * Untyped entry point used by the caller; the casts throw ClassCastException on an argument of
     * the wrong type.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }
}
