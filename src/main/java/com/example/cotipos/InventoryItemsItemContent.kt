package com.example.cotipos

import M2.p_2
import l0.o_2
import X.*
import l0.a

internal class InventoryItemsItemContent(private val items: List<Any?>) : p_2 {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(itemScope as y.d_2, (index as Number).toInt(), composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(itemScope: y.d_2, index: Int, composer: X.m_2, changed: Int) {
        var dirty = changed
        // When the caller left these bits unset, records whether itemScope changed: 4 when it did,
        // 2 when not.
        if ((changed and 0x0006) == 0) {
            dirty = dirty or (if ((composer as X.r_2).g(itemScope)) 4 else 2)
        }
        // Same for index: 32 when it changed, 16 when not.
        if ((changed and 0x0030) == 0) {
            dirty = dirty or (if ((composer as X.r_2).e(index)) 32 else 16)
        }

        val composerImpl = composer as X.r_2
        // Skips the item when none of its inputs changed
        if (composerImpl.T(dirty and 1, (dirty and 0x0093) != 0x92)) {
            // items must hold only ProductEntity; any other element makes this cast throw
            // ClassCastException.
            val item = items[index] as ProductEntity
            composerImpl.b0(-1997049804)
            T.t_2.d(w.j0_2.d(o_2.a, 1.0f), null, null, null,
                f0.i_2.c(1634332790, ProductCardContent(item), composerImpl), composerImpl, 196614, 30)
            composerImpl.q(false)
        } else {
            composerImpl.W()
        }
    }
}
