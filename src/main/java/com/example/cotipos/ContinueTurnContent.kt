package com.example.cotipos

import X.*

internal class ContinueTurnContent(
    private val viewModel: LoginViewModel
) : Function2<X.m_2, Int, Unit> {

    private fun continueCurrentTurn() {
        // With no current user the click does nothing, and handleContinuarTurno is not called.
        val currentUser = UserSession.currentUser
        if (currentUser != null) {
            viewModel.handleContinuarTurno(currentUser)
        }
    }

    override fun invoke(p1: X.m_2, p2: Int) {
        if ((p2 and 3) == 2 && (p1 as X.r_2).F()) {
            p1.W()
        } else {
            val composer = p1 as X.r_2
            composer.b0(1547354985)
            // The lambda captures this instance. It is replaced only when composer.i(viewModel) is
            // true or the slot is still X.l_2.a.
            val viewModelChanged = composer.i(viewModel)
            var onContinue = composer.Q()
            if (viewModelChanged || onContinue == X.l_2.a) {
                onContinue = { continueCurrentTurn() }
                composer.m0(onContinue)
            }
            val continueLambda = onContinue as () -> Unit
            composer.q(false)
            val content = `ComposableSingletons$LoginScreenKt`.`lambda-19`
            T.t_2.k(continueLambda, null, false, null, null, null, content, composer, 805306368, 510)
        }
    }
}
