package com.example.cotipos

import X.*

public class SettingsBackButton(private val onBack: () -> Unit) : (X.m_2, Int) -> Unit {
    public override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        // onBack goes straight to the button without being stored, so each new instance from the
        // caller is used as is.
        T.t_2.g(onBack, null, false, null, null, `ComposableSingletons$MainActivityKt`.lambda_63, composer, 1572864, 62)
    }
}
