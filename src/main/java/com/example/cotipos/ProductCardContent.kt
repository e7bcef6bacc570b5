package com.example.cotipos

import M2.o_2
import T.l3_2
import X.*

internal class ProductCardContent(private val item: ProductEntity) : o_2 {
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(cardScope as w.s_2, composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(cardScope: w.s_2, composer: X.m_2, changed: Int) {
        if ((changed and 0x0011) == 16 && (composer as X.r_2).F()) {
            (composer as X.r_2).W()
        } else {
            // Name goes in the first slot and price in the fifth; both read the same item.
            l3_2.a(f0.i_2.c(1451844820, ProductNameContent(item), composer), null, null, null,
                f0.i_2.c(-1709384679, ProductPriceContent(item), composer), null, 0f, 0f,
                composer, 196614, 478)
        }
    }
}
