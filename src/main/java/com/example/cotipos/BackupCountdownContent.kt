/*
 * Compose content, run as a Function2 with a Composer and a change mask, that hands T.t_2.k a
 * remembered lambda and LoginScreenSlots.loginBackupNotNowLabelSlot. Running that lambda calls
 * viewModel.showBackupCountdown(false). Across recompositions the same lambda is reused from its
 * replace group.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer


internal class BackupCountdownContent(
    private val viewModel: LoginViewModel
) : Function2<Composer, Int, Unit> {

    private fun dismissBackupCountdown() {
        viewModel.showBackupCountdown(false)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 6, changed and 3 gives 2, so a skipping composer keeps the previous
        // output; any other mask re-runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1547337492)
            // The lambda is rebuilt only when composer.changedInstance(viewModel) is true or the slot holds
            // Composer.Empty, so a new viewModel gets a new dismiss lambda.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onDismiss = composer.rememberedValue()
            if (viewModelChanged || onDismiss == Composer.Empty) {
                onDismiss = { dismissBackupCountdown() }
                composer.updateRememberedValue(onDismiss)
            }
            // The cast holds because updateRememberedValue only ever stores the dismiss lambda in
            // this group.
            val dismissLambda = onDismiss as () -> Unit
            composer.endReplaceGroup()
            val content = LoginScreenSlots.loginBackupNotNowLabelSlot
            T.t_2.k(dismissLambda, null, false, null, null, null, content, composer, 805306368, 510)
        }
    }
}
