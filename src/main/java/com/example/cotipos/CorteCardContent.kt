package com.example.cotipos

import T.O5
import T.P5
import T.s5
import l0.a
import androidx.compose.runtime.Composer

internal class CorteCardContent(
    private val onOpenCorte: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * This lives in the companion, so the click lambda captures only the callback.
         */
        private fun openCorte(onOpenCorte: Function0<Any?>): Unit {
            `MainActivityKt$SalesScreen$4$1$4`.`SalesScreen$lambda$13$lambda$9$lambda$7`(onOpenCorte)
            return Unit
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(
            p1 as w.s_2,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
    }

    fun invoke(card: w.s_2, composer: Composer, i1: Int) {
        if ((i1 and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = l0.o_2.a
        val modifier2 = w.b_2.o(modifier, 16f)
        val obj = w.q_2.a(
            w.i_2.c, l0.c_2.r, composer, 0
        )
        val r5 = composer.compositeKeyHashCode.hashCode()
        val obj3 = composer.currentCompositionLocalMap
        val obj4 = l0.a_2.c(composer, modifier2)
        val nodeFactory = L0.f_2.b
        // Each startReusableNode call opens a node that is closed by one endNode() call at the end, and the inner
        // node is closed first. Adding or removing either call breaks that pairing.
        composer.startReusableNode()
        // When composer.inserting is set, the node is built with nodeFactory. Otherwise useNode() is called instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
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
        val r3 = composer.compositeKeyHashCode.hashCode()
        val obj10 = composer.currentCompositionLocalMap
        val obj11 = l0.a_2.c(composer, modifier3)

        // This is the second node, nested inside the first one and built the same way.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, obj9)
        X.s_2.E(L0.f_2.e, composer, obj10)
        A.w_2.q(r3, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, obj11)
        s5.b(
            "Ventas y Cancelaciones", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(P5.a) as O5).i, composer, 6, 0, 131070
        )
        val buttonColors = T.w_2.a((composer.consume(T.m0_2.a) as T.l0_2).j, composer)
        val modifier4 = w.j0_2.f(modifier, 32f)
        val f2 = 12f
        val f3 = 4f
        // The first and third values are 12, and the second and fourth values are 4.
        val obj16 = w.a0_2(
            f2, f3, f2, f3
        )
        // The startReplaceGroup call and the endReplaceGroup() call bracket the remembered click action, so they must stay
        // paired.
        composer.startReplaceGroup(606053668)
        // The click action is rebuilt only when onOpenCorte changes.
        val a2 = composer.changed(onOpenCorte)
        var e11 = composer.rememberedValue()
        if (a2 || e11 === Composer.Empty) {
            val openCorteAction: () -> Any? = {
                openCorte(onOpenCorte)
            }
            composer.updateRememberedValue(openCorteAction)
            e11 = openCorteAction
        }
        composer.endReplaceGroup()
        T.t_2.b(
            e11 as Function0<Any?>, modifier4, false, null, buttonColors, null, obj16, `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_158$app_release`(), composer, 817889328, 364
        )
        // These two endNode() calls close the inner node and then the outer one.
        composer.endNode()
        composer.endNode()
    }
}
