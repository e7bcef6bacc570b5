package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

/**
 * The price is fixed at construction, so a new price needs a new instance.
 */
internal class PriceText(private val price: Double) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Texto: precio con dos decimales y el símbolo $.
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and skipping is true.
        if ((changed and 3) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        s5.b(
            formatWithPrefix(arrayOf<Any?>(price), 1, "%.2f", "$"),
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
