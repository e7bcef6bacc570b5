package com.example.cotipos

import T.s5
import l0.o_2
import X.*
import l0.a

public class SaleFolioSlot(private val sale: SaleEntity) : (X.m_2, Int) -> Unit {
    public override fun invoke(composer: X.m_2, changed: Int) {
        // The early return is considered only when the low two bits of changed equal 2; any other
        // value always emits the row.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        val verticalAlignment = l0.c_2.p
        val modifier = o_2.a
        // Row emitted inline: a layout node receiving measure policy, locals, key hash and modifier
        val measurePolicy = w.e0_2.a(w.i_2.a, verticalAlignment, composer, 48)
        val composerImpl = composer as X.r_2
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materializedModifier = l0.a_2.c(composer, modifier)
        val nodeFactory = L0.f_2.b
        // Everything emitted between here and the closing q(true) below, folio text and cancelled
        // extras alike, ends up inside this row.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        X.s_2.E(L0.f_2.f, composer, measurePolicy)
        X.s_2.E(L0.f_2.e, composer, locals)
        X.s_2.w(composer, keyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        // The "%06d" pattern zero-pads the id to six digits, so 42 becomes 000042; ids longer than
        // six digits are not cut.
        val folioText = A.w_2.n(arrayOf<Any?>(sale.id), 1, "%06d", "Folio: ")
        s5.b(folioText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        // Each b0 here is closed by a later q(false); add or remove them only in pairs.
        composerImpl.b0(-689989489)
        // Only cancelled sales get the spacer and the extra element after the folio.
        if (sale.isCancelled) {
            w.b_2.d(composer, w.j0_2.r(modifier, 8))
            composerImpl.b0(-689984728)
            // Cached without a key, so the lambda stored on first composition is reused
            // afterwards.
            var onClick = composerImpl.Q()
            if (onClick === X.l_2.a) {
                onClick = {}
                composerImpl.m0(onClick)
            }
            composerImpl.q(false)
            T.i0_2.f(
                onClick as () -> Unit,
                `ComposableSingletons$MainActivityKt`.lambda_159,
                null,
                false,
                null,
                null,
                null,
                null,
                composer,
                54
            )
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
}
