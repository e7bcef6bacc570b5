package com.example.cotipos

import E.q0_2
import L0.E0_2
import T.S3_2
import X.a0_2
import X.m_2
import X.r_2
import X.o0_2
import l0.o_2
import M2.k_2
import M2.n_2
import z2.F_2
import X.*
import l0.a

internal class InventoryScreenNameFields(
    private val productNameState: a0_2,
    private val productPriceState: a0_2
) : n_2 {
    /**
     * Wrong argument types throw ClassCastException. F_2.a is always returned.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        invoke(o1 as m_2, (o2 as Number).toInt())
        return F_2.a
    }

    fun invoke(m: m_2, i: Int) {
        if ((i and 3) == 2 && (m as r_2).F()) {
            m.W()
            return
        }
        val modifier = o_2.a
        val columnPolicy = w.q_2.a(w.i_2.c, l0.c_2.r, m, 0)
        m as r_2
        // Long.hashCode folds the 64-bit m.T into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(m.T)
        val locals: o0_2 = m.m()
        val materialized = l0.a_2.c(m, modifier)
        val constructor = L0.f_2.b
        val applier: E0_2 = m.a
        // Emit the column node, then set its policy, locals, key hash and modifier
        m.f0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.p0()
        }
        X.s_2.E(
            L0.f_2.f,
            m,
            columnPolicy
        )
        X.s_2.E(
            L0.f_2.e,
            m,
            locals
        )
        X.s_2.w(m, hashCode, L0.f_2.g)
        X.s_2.A(m, L0.f_2.h)
        X.s_2.E(
            L0.f_2.d,
            m,
            materialized
        )
        val str = getInventoryProductName(productNameState)
        val nameModifier = w.j0_2.d(modifier, 1.0f)
        // Each b0 ... q(false) pair wraps one cached lookup, with a distinct constant for each
        // field.
        m.b0(-1198592050)
        var value = m.Q()
        val empty = X.l_2.a
        // There is no dependency check, so the setter is built once for the productNameState first
        // passed and then reused on every later call.
        if (value === empty) {
            value = setProductName(productNameState)
            m.m0(value)
        }
        m.q(false)
        S3_2.b(
            str,
            value as k_2,
            nameModifier,
            false,
            false,
            null,
            ComposableSingletonsMainActivity.lambda114,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            m,
            1573296,
            0,
            8388536
        )
        // The price stays raw text here. saveNewProduct turns it into a Double and uses 0.0 when
        // that parse yields null.
        val str2 = getInventoryProductPrice(productPriceState)
        val priceModifier = w.j0_2.d(modifier, 1.0f)
        val keyboardOptions =
            q0_2(9, 0, 0x7bL.toInt())
        m.b0(-1198583089)
        var value2 = m.Q()
        // The same rule as for the name setter applies: it is built once and reused.
        if (value2 === empty) {
            value2 = setProductPrice(productPriceState)
            m.m0(value2)
        }
        m.q(false)
        S3_2.b(
            str2,
            value2 as k_2,
            priceModifier,
            false,
            false,
            null,
            ComposableSingletonsMainActivity.lambda115,
            null,
            null,
            null,
            null,
            null,
            null,
            keyboardOptions,
            null,
            false,
            0,
            0,
            null,
            null,
            m,
            1573296,
            196608,
            8355768
        )
        // This pairs with m.f0() above, so both fields are emitted inside the column.
        m.q(true)
    }

    companion object {
        fun setProductName(productNameState: a0_2): k_2 {
            return object : k_2 {
                override fun invoke(it: Any?): Any? {
                    setInventoryProductName(productNameState, it as String)
                    return F_2.a
                }
            }
        }

        fun setProductPrice(productPriceState: a0_2): k_2 {
            return object : k_2 {
                override fun invoke(it: Any?): Any? {
                    setInventoryProductPrice(productPriceState, it as String)
                    return F_2.a
                }
            }
        }
    }
}
