package com.example.cotipos

import T.s5
import X.*

public class SaleTotalText(private val sale: SaleEntity) : (X.m_2, Int) -> Unit {
    public override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        // With "%.2f", 1234.5 becomes 1234.50, rounded to two decimals and with no thousands
        // separator.
        val totalText = A.w_2.n(arrayOf<Any?>(sale.totalAmount), 1, "%.2f", "\$")
        val fontWeight = a1.k_2.k
        val composerImpl = composer as X.r_2
        // The b0 here is closed by the q(false) right after the color is chosen.
        composerImpl.b0(606143373)
        // Cancelled sales are shown in a warning color instead of the primary one
        val color = if (sale.isCancelled) s0.s_2.d else (composerImpl.k(T.m0_2.a) as T.l0_2).a
        composerImpl.q(false)
        s5.b(
            totalText, null, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262074
        )
    }
}
