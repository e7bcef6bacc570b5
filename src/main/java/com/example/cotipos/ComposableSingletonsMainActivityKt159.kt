package com.example.cotipos

import M2.o_2
import X.*

internal object `ComposableSingletons$MainActivityKt$159` : o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as y.d_2, p2 as X.m_2?, (p3 as Number).toInt())
        return z2.F_2.a
    }

    /**
     * Fixed header for the support and contact group, drawn through the shared
     * SettingCategoryTitle.
     */
    fun invoke(item: y.d_2, composer: X.m_2?, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            SettingCategoryTitle("Soporte y Contacto", composer, 6)
        }
    }
}
