package com.example.cotipos

import M2.o_2
import X.a0_2
import X.m_2
import X.r_2
import y.d_2
import X.*
import l0.a

class BusinessDetailsItem(
    private val onUpdateBusinessDetails: M2.n_2,
    private val nameInput: a0_2,
    private val logoUriInput: a0_2,
    private val galleryLauncher: c.i_2
) : o_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        this.invoke(o1 as d_2, o2 as m_2, (o3 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * Same idx test as the card content: skips only with 0x10 set and 0x01 clear.
     */
    public fun invoke(itemScope: d_2, composer: m_2, idx: Int) {
        if ((idx and 0x11) == 0x10 && (composer as r_2).F()) {
            (composer as r_2).W()
            return
        }

        val defaultModifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val corners = D.e_2.a(12.0f)
        val cardTone = T.m0_2.a
        val cardPalette = (composer as r_2).k(cardTone) as T.l0_2


        // Each run passes a new BusinessDetailsCardContent holding the same four values, wrapped
        // by f0.i_2.c under key 1157613334. The card color comes from the theme's p value.
        T.t_2.d(
            defaultModifier,
            corners,
            T.t_2.l(cardPalette.p, composer),
            null,
            f0.i_2.c(
                1157613334,
                BusinessDetailsCardContent(
                    onUpdateBusinessDetails = onUpdateBusinessDetails,
                    nameInput = nameInput,
                    logoUriInput = logoUriInput,
                    galleryLauncher = galleryLauncher
                ),
                composer
            ),
            composer,
            196614,
            24
        )
    }
}
