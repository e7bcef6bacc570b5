package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

/**
 * El texto del nombre del cliente en el ítem del dropdown.
 */
internal class ClientNameText(private val cliente: ClientEntity) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * El texto del nombre del cliente en el ítem del dropdown.
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and skipping is true.
        if ((changed and 3) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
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
