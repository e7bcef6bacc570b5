package com.example.cotipos

import M2.n_2
import T.s5
import X.*

/**
 * Texto: Nombre del producto
 */
internal class ProductNameText(private val product: ProductEntity) : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2?, (p2 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * Texto: Nombre del producto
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
