package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

/**
 * Texto: Nombre del producto
 */
internal class ProductNameText(private val product: ProductEntity) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Texto: Nombre del producto
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and skipping is true.
        if ((changed and 3) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Shows product.name as given at construction; a renamed product needs a new instance.
        s5.b(
            product.name,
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
