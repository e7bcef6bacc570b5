package com.example.cotipos

import M2.n_2
import T.s5
import X.*

/**
 * El texto del nombre del cliente en el ítem del dropdown.
 */
internal class ClientNameText(private val cliente: ClientEntity) : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2?, (p2 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * El texto del nombre del cliente en el ítem del dropdown.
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
        // The text comes from the cliente passed at construction; showing another client needs a
        // new instance.
        s5.b(
            cliente.nombre.toString(),
            null,
            0,
            0,
            null,
            0,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            262142
        )
    }
}
