package com.example.cotipos

import T.s5
import X.*

internal class ProductsSectionScreenOptionText(
    private val opcion: String,
) : (X.m_2, Int) -> Unit {
    override fun invoke(
        composer: X.m_2,
        changed: Int,
    ) {
        // Only low bits equal to 2 allow skipping, e.g. changed = 2 or 6 (6 and 3 = 2). The text
        // depends on opcion alone.
        if ((changed and 3) == 2) {
            val impl = composer as X.r_2
            if (impl.F()) {
                impl.W()
                return
            }
        }
        s5.b(
            opcion,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            262142,
        )
    }
}
