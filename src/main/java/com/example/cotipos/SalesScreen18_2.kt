package com.example.cotipos

import M2.o_2
import T.s5
import X.m_2
import X.r_2
import w.g0_2
import z2.F_2
import X.*

internal class SalesScreen18_2(private val isAdmin: Boolean) : o_2 {

    fun invoke(buttonScope: g0_2, composer: m_2, changed: Int) {
        if ((changed and 17) == 16 && (composer as r_2).F()) {
            composer.W()
        } else {
            // The label is the only thing isAdmin changes here: admins see "Cerrar Caja y
            // Validar", other users see "Cerrar Turno".
            s5.b(
                if (isAdmin) "Cerrar Caja y Validar" else "Cerrar Turno",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
        }
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        invoke(scopeArg as g0_2, composerArg as m_2, (changedArg as Number).toInt())
        return F_2.a
    }
}
