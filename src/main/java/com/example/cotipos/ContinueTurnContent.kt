/*
 * Compose content that hands T.t_2.k a remembered lambda and
 * LoginScreenSlots.loginContinueTurnLabelSlot. Running the lambda reads UserSession.currentUser at
 * that moment, not at composition time, and passes it to viewModel.handleContinuarTurno. With no
 * current user it does nothing.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer


internal class ContinueTurnContent(
    private val viewModel: LoginViewModel
) : Function2<Composer, Int, Unit> {

    private fun continueCurrentTurn() {
        val currentUser = UserSession.currentUser
        // A null user is skipped silently, so handleContinuarTurno never receives null.
        if (currentUser != null) {
            viewModel.handleContinuarTurno(currentUser)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1547354985)
            // The lambda captures this instance. It is replaced only when composer.changedInstance(viewModel) is
            // true or the slot is still Composer.Empty.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onContinue = composer.rememberedValue()
            if (viewModelChanged || onContinue == Composer.Empty) {
                onContinue = { continueCurrentTurn() }
                composer.updateRememberedValue(onContinue)
            }
            val continueLambda = onContinue as () -> Unit
            // Closes the group opened by startReplaceGroup before T.t_2.k is called, so the
            // remembered lambda keeps its own slot.
            composer.endReplaceGroup()
            val content = LoginScreenSlots.loginContinueTurnLabelSlot
            T.t_2.k(continueLambda, null, false, null, null, null, content, composer, 805306368, 510)
        }
    }
}
