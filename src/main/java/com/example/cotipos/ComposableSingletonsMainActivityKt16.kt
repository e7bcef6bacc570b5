package com.example.cotipos

import M2.n_2

import T.W2_2
import X.*

internal object `ComposableSingletons$MainActivityKt$16` : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2?, (p2 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * Icon-only content from a.a_2.t() with no item parameter. For that reason only bits 0 and 1
     * of changed are tested, not 0x11.
     */
    fun invoke(composer: X.m_2?, changed: Int) {
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            W2_2.a(
                a.a_2.t(),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }
}
