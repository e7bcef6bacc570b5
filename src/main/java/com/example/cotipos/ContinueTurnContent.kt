package com.example.cotipos

import androidx.compose.runtime.Composer


internal class ContinueTurnContent(
    private val viewModel: LoginViewModel
) : Function2<Composer, Int, Unit> {

    private fun continueCurrentTurn() {
        // With no current user the click does nothing, and handleContinuarTurno is not called.
        val currentUser = UserSession.currentUser
        if (currentUser != null) {
            viewModel.handleContinuarTurno(currentUser)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            p1.startReplaceGroup(1547354985)
            // The lambda captures this instance. It is replaced only when p1.changedInstance(viewModel) is
            // true or the slot is still Composer.Empty.
            val viewModelChanged = p1.changedInstance(viewModel)
            var onContinue = p1.rememberedValue()
            if (viewModelChanged || onContinue == Composer.Empty) {
                onContinue = { continueCurrentTurn() }
                p1.updateRememberedValue(onContinue)
            }
            val continueLambda = onContinue as () -> Unit
            p1.endReplaceGroup()
            val content = `ComposableSingletons$LoginScreenKt`.`lambda-19`
            T.t_2.k(continueLambda, null, false, null, null, null, content, p1, 805306368, 510)
        }
    }
}
