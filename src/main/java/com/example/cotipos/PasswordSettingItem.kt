package com.example.cotipos

import X.a0_2
import X.d1_2
import X.*
import l0.a

public class PasswordSettingItem(private val showPasswordDialog: a0_2) : (y.d_2, X.m_2, Int) -> Unit {
    public override fun invoke(itemScope: y.d_2, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val shape = D.e_2.a(12)
        val colorSchemeLocal: d1_2 = T.m0_2.a
        // The card colors come from the current color scheme, so they follow theme changes.
        val colors = T.t_2.l(((composer as X.r_2).k(colorSchemeLocal) as T.l0_2).p, composer)
        // Each call wraps a new PasswordChangeCard around the same showPasswordDialog holder.
        val content = f0.i_2.c(-298705900, PasswordChangeCard(showPasswordDialog), composer)
        T.t_2.d(modifier, shape, colors, null, content, composer, 196614, 24)
    }
}
