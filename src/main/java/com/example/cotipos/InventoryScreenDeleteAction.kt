package com.example.cotipos

import f4.B_2
import X.a0_2
import X.m_2
import X.r_2
import X.l_2
import M2.a_2
import M2.n_2
import z2.F_2
import X.*

internal class InventoryScreenDeleteAction(
    private val scope: B_2,
    private val productDao: ProductDao,
    private val productToDeleteState: a0_2
) : n_2 {
    /**
     * Wrong argument types throw ClassCastException. F_2.a is always returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as m_2, (o1 as Number).toInt())
        return F_2.a
    }

    fun invoke(m: m_2, i: Int) {
        if ((i and 3) == 2 && (m as r_2).F()) {
            m.W()
            return
        }
        m as r_2
        m.b0(1727637043)
        // The remembered click handler is rebuilt only when the scope or the DAO change
        val changed = m.i(scope) or m.i(productDao)
        var value = m.Q()
        // productToDeleteState is not a cache key. It is read when the coroutine runs, so whatever
        // is selected then gets deleted.
        if (changed || value === l_2.a) {
            value = ComposeActionDispatcher(scope, productDao, productToDeleteState, 2)
            m.m0(value)
        }
        m.q(false)
        T.t_2.b(
            value as a_2,
            null,
            false,
            null,
            null,
            null,
            null,
            ComposableSingletonsMainActivity.lambda116,
            m,
            805306368,
            510
        )
    }

    companion object {
        /**
         * This always returns F_2.a, whether or not the deletion later succeeds.
         */
        fun launchDeleteProduct(
            scope: B_2,
            productDao: ProductDao,
            productToDeleteState: a0_2
        ): F_2 {
            f4.D_2.x(
                scope,
                null,
                null,
                { deleteSelectedProduct(productDao, productToDeleteState) },
                3
            )
            return F_2.a
        }
    }
}
