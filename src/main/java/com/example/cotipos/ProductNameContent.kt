package com.example.cotipos

import T.s5
import X.*

internal class ProductNameContent(private val item: ProductEntity) : M2.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x0003) == 2 && (composer as X.r_2).F()) {
            (composer as X.r_2).W()
        } else {
            // Card title; the text is item.name from the item given at construction, so a renamed
            // product needs a new instance.
            s5.b(item.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }
}
