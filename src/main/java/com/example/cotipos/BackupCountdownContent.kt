package com.example.cotipos

import X.*

internal class BackupCountdownContent(
    private val viewModel: LoginViewModel
) : Function2<X.m_2, Int, Unit> {

    private fun dismissBackupCountdown() {
        viewModel.showBackupCountdown(false)
    }

    override fun invoke(p1: X.m_2, p2: Int) {
        if ((p2 and 3) == 2 && (p1 as X.r_2).F()) {
            p1.W()
        } else {
            val composer = p1 as X.r_2
            composer.b0(1547337492)
            // The lambda is rebuilt only when composer.i(viewModel) is true or the slot holds
            // X.l_2.a, so a new viewModel gets a new dismiss lambda.
            val viewModelChanged = composer.i(viewModel)
            var onDismiss = composer.Q()
            if (viewModelChanged || onDismiss == X.l_2.a) {
                onDismiss = { dismissBackupCountdown() }
                composer.m0(onDismiss)
            }
            val dismissLambda = onDismiss as () -> Unit
            composer.q(false)
            val content = `ComposableSingletons$LoginScreenKt`.`lambda-17`
            T.t_2.k(dismissLambda, null, false, null, null, null, content, composer, 805306368, 510)
        }
    }
}
