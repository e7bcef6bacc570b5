package com.example.cotipos

import M2.n_2

import T.s5
import X.*

internal object `ComposableSingletons$MainActivityKt$156` : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2?, (p2 as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2?, changed: Int) {
        // The two-argument form masks only bits 0 and 1. A result of 2 means bit 1 is set and bit
        // 0 is clear.
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            s5.b("Departamentos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        }
    }
}
