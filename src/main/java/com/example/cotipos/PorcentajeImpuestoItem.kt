package com.example.cotipos

import M2.o_2
import T.S3_2
import X.*
import l0.a

internal class PorcentajeImpuestoItem(
    private val porcentajeImpuesto: X.a0_2,
) : Function3<y.d_2, X.m_2, Int, z2.F_2> {
    public override fun invoke(itemScope: y.d_2, composer: X.m_2, changed: Int): z2.F_2 {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            val skipComposer = composer as X.r_2
            if (skipComposer.F()) {
                skipComposer.W()
                return z2.F_2.a
            }
        }

        // This local shadows the property, so this.porcentajeImpuesto is needed below to reach the
        // delegate instead of the value read here.
        val porcentajeImpuesto = `SalesScreen$lambda$510`(this.porcentajeImpuesto)
        val modifier = l0.o_2.a
        val fieldModifier = w.j0_2.d(modifier, 1.0f)
        val composerImpl = composer as X.r_2
        composerImpl.b0(-339723837)
        val delegate = this.porcentajeImpuesto
        // Remembered value-change callback, created once
        var onValueChange = composerImpl.Q()
        // Any Q() result other than X.l_2.a is reused as is, so the callback keeps the delegate it
        // captured when it was first made.
        if (onValueChange == X.l_2.a) {
            onValueChange = SwitchedStringFunction(delegate, 5)
            composerImpl.m0(onValueChange)
        }
        // Throws ClassCastException if the stored value is not an M2.k_2.
        val onValueChangeFunction = onValueChange as M2.k_2
        composerImpl.q(false)
        S3_2.b(
            porcentajeImpuesto,
            onValueChangeFunction,
            fieldModifier,
            false,
            false,
            null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_167$app_release`(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            composerImpl,
            1573296,
            12582912,
            8257464,
        )
        w.b_2.d(composerImpl, w.j0_2.f(modifier, 8f))
        return z2.F_2.a
    }

    companion object {
        @JvmStatic
        fun updatePorcentajeImpuesto(
            delegate: X.a0_2,
            value: String,
        ): z2.F_2 {
            return porcentajeImpuestoSet(delegate, value)
        }

        /**
         * Passes the text through unchanged, so empty or non-numeric strings are not rejected
         * here.
         */
        private fun porcentajeImpuestoSet(delegate: X.a0_2, value: String): z2.F_2 {
            `SalesScreen$lambda$511`(delegate, value)
            return z2.F_2.a
        }
    }
}
