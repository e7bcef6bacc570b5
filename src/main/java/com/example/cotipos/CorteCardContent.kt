package com.example.cotipos

import M2.o_2

import T.O5
import T.P5
import T.s5
import X.*
import l0.a

internal class CorteCardContent(
    private val onOpenCorte: M2.a_2
) : o_2 {
    companion object {
        /**
         * This lives in the companion, so the click lambda captures only the callback.
         */
        private fun openCorte(onOpenCorte: M2.a_2): z2.F_2 {
            `MainActivityKt$SalesScreen$4$1$4`.`SalesScreen$lambda$13$lambda$9$lambda$7`(onOpenCorte)
            return z2.F_2.a
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(
            p1 as w.s_2,
            p2 as X.m_2,
            (p3 as Number).toInt()
        )
        return z2.F_2.a
    }

    fun invoke(card: w.s_2, composer: X.m_2, i1: Int) {
        if ((i1 and 17) == 16) {
            val r = composer as X.r_2
            if (r.F()) {
                r.W()
                return
            }
        }
        val modifier = l0.o_2.a
        val modifier2 = w.b_2.o(modifier, 16f)
        val obj = w.q_2.a(
            w.i_2.c, l0.c_2.r, composer, 0
        )
        val r4 = composer as X.r_2
        val r5 = r4.T.hashCode()
        val obj3 = r4.m()
        val obj4 = l0.a_2.c(composer, modifier2)
        val nodeFactory = L0.f_2.b
        // Each f0 call opens a node that is closed by one q(true) call at the end, and the inner
        // node is closed first. Adding or removing either call breaks that pairing.
        r4.f0()
        // When r4.S is set, the node is built with nodeFactory. Otherwise p0 is called instead.
        if (r4.S) {
            r4.l(nodeFactory)
        } else {
            r4.p0()
        }
        X.s_2.E(L0.f_2.f, composer, obj)
        X.s_2.E(L0.f_2.e, composer, obj3)
        X.s_2.w(composer, r5, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, obj4)
        val modifier3 = w.j0_2.d(modifier, 1f)
        val obj9 = w.e0_2.a(
            w.i_2.g, l0.c_2.p, composer, 54
        )
        val r3 = r4.T.hashCode()
        val obj10 = r4.m()
        val obj11 = l0.a_2.c(composer, modifier3)

        // This is the second node, nested inside the first one and built the same way.
        r4.f0()
        if (r4.S) {
            r4.l(nodeFactory)
        } else {
            r4.p0()
        }
        X.s_2.E(L0.f_2.f, composer, obj9)
        X.s_2.E(L0.f_2.e, composer, obj10)
        A.w_2.q(r3, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, obj11)
        val obj12 = composer as X.r_2
        s5.b(
            "Ventas y Cancelaciones", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (obj12.k(P5.a) as O5).i, composer, 6, 0, 131070
        )
        val buttonColors = T.w_2.a((obj12.k(T.m0_2.a) as T.l0_2).j, composer)
        val modifier4 = w.j0_2.f(modifier, 32f)
        val f2 = 12f
        val f3 = 4f
        // The first and third values are 12, and the second and fourth values are 4.
        val obj16 = w.a0_2(
            f2, f3, f2, f3
        )
        // The b0 call and the q(false) call bracket the remembered click action, so they must stay
        // paired.
        r4.b0(606053668)
        // The click action is rebuilt only when onOpenCorte changes.
        val a2 = r4.g(onOpenCorte)
        var e11 = r4.Q()
        if (a2 || e11 === X.l_2.a) {
            val openCorteAction = M2.a_2 {
                openCorte(onOpenCorte)
            }
            r4.m0(openCorteAction)
            e11 = openCorteAction
        }
        r4.q(false)
        T.t_2.b(
            e11 as M2.a_2, modifier4, false, null, buttonColors, null, obj16, `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_158$app_release`(), composer, 817889328, 364
        )
        // These two q(true) calls close the inner node and then the outer one.
        r4.q(true)
        r4.q(true)
    }
}
