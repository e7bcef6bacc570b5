package com.example.cotipos

import L0.E0_2
import T.s5
import l0.o_2
import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap

internal class MainScreenLogoRow(
    private val businessLogoUriState: MutableState<*>,
    private val businessNameState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        invoke(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun invoke(m: Composer, i1: Int) {
        if ((i1 and 3) == 2 && m.skipping) {
            m.skipToGroupEnd()
            return
        }
        val alignment = l0.c_2.p
        val arrangement = w.i_2.e
        val modifier = o_2.a
        val rowPolicy = w.e0_2.a(arrangement, alignment, m, 54)
        m
        // Long.hashCode folds the 64-bit m.T into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(m.compositeKeyHashCode)
        val locals: CompositionLocalMap = m.currentCompositionLocalMap
        val materialized = l0.a_2.c(m, modifier)
        val constructor = L0.f_2.b
        val applier: E0_2 = m.applier
        // Emit the row node, then set its policy, locals, key hash and modifier
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(constructor)
        } else {
            m.useNode()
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
        // This group brackets only the optional logo and ends at m.endReplaceGroup(), before the name.
        m.startReplaceGroup(-840907207)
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
        m.endReplaceGroup()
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
        // This pairs with m.startReusableNode() above, so the logo and name are emitted inside the row.
        m.endNode()
    }
}
