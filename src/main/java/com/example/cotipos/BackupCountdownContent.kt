package com.example.cotipos

import androidx.compose.runtime.Composer


internal class BackupCountdownContent(
    private val viewModel: LoginViewModel
) : Function2<Composer, Int, Unit> {

    private fun dismissBackupCountdown() {
        viewModel.showBackupCountdown(false)
    }

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            p1.startReplaceGroup(1547337492)
            // The lambda is rebuilt only when p1.changedInstance(viewModel) is true or the slot holds
            // Composer.Empty, so a new viewModel gets a new dismiss lambda.
            val viewModelChanged = p1.changedInstance(viewModel)
            var onDismiss = p1.rememberedValue()
            if (viewModelChanged || onDismiss == Composer.Empty) {
                onDismiss = { dismissBackupCountdown() }
                p1.updateRememberedValue(onDismiss)
            }
            val dismissLambda = onDismiss as () -> Unit
            p1.endReplaceGroup()
            val content = `ComposableSingletons$LoginScreenKt`.`lambda-17`
            T.t_2.k(dismissLambda, null, false, null, null, null, content, p1, 805306368, 510)
        }
    }
}
