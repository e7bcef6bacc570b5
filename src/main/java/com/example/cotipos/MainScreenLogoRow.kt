package com.example.cotipos

import L0.E0_2
import T.s5
import X.a0_2
import X.m_2
import X.r_2
import X.o0_2
import l0.o_2
import M2.n_2
import z2.F_2
import X.*
import l0.a

internal class MainScreenLogoRow(
    private val businessLogoUriState: a0_2,
    private val businessNameState: a0_2
) : n_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        invoke(o1 as m_2, (o2 as Number).toInt())
        return F_2.a
    }

    fun invoke(m: m_2, i1: Int) {
        if ((i1 and 3) == 2 && (m as r_2).F()) {
            m.W()
            return
        }
        val alignment = l0.c_2.p
        val arrangement = w.i_2.e
        val modifier = o_2.a
        val rowPolicy = w.e0_2.a(arrangement, alignment, m, 54)
        m as r_2
        // Long.hashCode folds the 64-bit m.T into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(m.T)
        val locals: o0_2 = m.m()
        val materialized = l0.a_2.c(m, modifier)
        val constructor = L0.f_2.b
        val applier: E0_2 = m.a
        // Emit the row node, then set its policy, locals, key hash and modifier
        m.f0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.p0()
        }
        X.s_2.E(
            L0.f_2.f,
            m,
            rowPolicy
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
        // This group brackets only the optional logo and ends at m.q(false), before the name.
        m.b0(-840907207)
        // The image and the 8-sized element after it appear only when B0 is false for the logo
        // URI. Otherwise the name starts the row.
        if (!c4.n_2.B0(
                getBusinessLogoUri(businessLogoUriState)
            )
        ) {
            d2.s_2.b(
                getBusinessLogoUri(businessLogoUriState),
                "Logo",
                p0.g_2.a(w.j0_2.n(modifier, 32), D.e_2.a(6)),
                m
            )
            w.b_2.d(m, w.j0_2.r(modifier, 8))
        }
        m.q(false)
        // The name is emitted unconditionally, with no emptiness check like the logo's.
        s5.b(
            getBusinessName(businessNameState),
            null,
            0L,
            0L,
            a1.k_2.k,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            m,
            1572864,
            0,
            262078
        )
        // This pairs with m.f0() above, so the logo and name are emitted inside the row.
        m.q(true)
    }
}
