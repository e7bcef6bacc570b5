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

internal class InventoryScreenSaveAction(
    private val scope: B_2,
    private val productDao: ProductDao,
    private val productPriceState: a0_2,
    private val productNameState: a0_2,
    private val editingProductState: a0_2,
    private val showDialogState: a0_2
) : n_2 {
    /**
     * Both arguments are cast, so anything other than an m_2 and a Number throws
     * ClassCastException. F_2.a is always returned.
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
        m.b0(1727581142)
        // The remembered click handler is rebuilt only when the scope or the DAO change
        val changed = m.i(scope) or m.i(productDao)
        var value = m.Q()
        // The handler reads the state holders only when it is clicked. Their current contents are
        // used even though they are not cache keys.
        if (changed || value === l_2.a) {
            value = object : a_2 {
                override fun invoke(): Any? = saveNewProduct(
                    scope,
                    productPriceState,
                    productNameState,
                    productDao,
                    editingProductState,
                    showDialogState
                )
            }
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
            ComposableSingletonsMainActivity.lambda113,
            m,
            805306368,
            510
        )
    }

    companion object {
        fun saveNewProduct(
            scope: B_2,
            productPriceState: a0_2,
            productNameState: a0_2,
            productDao: ProductDao,
            editingProductState: a0_2,
            showDialogState: a0_2
        ): F_2 {
            // The price is parsed once here and captured by value, while the name is reread inside
            // the coroutine. A null parse result gives 0.0.
            val price = c4.t_2.a0(getInventoryProductPrice(productPriceState))?.toDouble() ?: 0.0
            // No coroutine is launched when B0 is true for the name.
            if (c4.n_2.B0(getInventoryProductName(productNameState))) return F_2.a
            f4.D_2.x(
                scope,
                null,
                null,
                {
                    saveProduct(
                        productDao,
                        price,
                        editingProductState,
                        productNameState,
                        showDialogState
                    )
                },
                3
            )
            return F_2.a
        }
    }
}
