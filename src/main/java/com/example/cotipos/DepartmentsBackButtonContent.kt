package com.example.cotipos

import X.*

@Suppress("FunctionName")
internal class DepartmentsBackButtonContent(
    private val onBackClick: M2.a_2
) : M2.n_2 {
    /**
     * Untyped entry point; a second argument that is not a Number throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2, (p2 as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        // The stored back action becomes the click handler directly, with no remembered wrapper
        // around it.
        T.t_2.g(
            onBackClick, null, false, null, null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_29$app_release`(),
            composer, 1572864, 62
        )
    }
}
