package com.example.cotipos

import M2.a_2
import M2.n_2
import T.t_2
import X.a0_2
import X.l_2
import X.m_2
import X.r_2
import z2.F_2
import X.*

internal class SalesScreen18(
    private val showCorteTurnoDialog: a0_2,
    private val isAdmin: Boolean
) : n_2 {
    companion object {
        private fun openCorteDialog(state: a0_2): F_2 {
            SalesScreen_setCorteDialog(state, true)
            return F_2.a
        }
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as r_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as r_2
            composerImpl.b0(-910587286)
            val dialogState = this.showCorteTurnoDialog
            var remembered = composerImpl.Q()
            // Built only once, with no input check, so the dialog state captured first is kept for
            // later clicks.
            if (remembered == l_2.a) {
                remembered = a_2 { openCorteDialog(dialogState) }
                composerImpl.m0(remembered)
            }
            val onClick = remembered as a_2
            composerImpl.q(false)
            t_2.b(
                onClick, null, false, null, null, null, null,
                f0.i_2.c(-39962566, SalesScreen18_2(this.isAdmin), composerImpl),
                composerImpl, 805306374, 510
            )
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as m_2, (changedArg as Number).toInt())
        return F_2.a
    }
}
