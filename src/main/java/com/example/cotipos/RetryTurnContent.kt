/*
 * Compose content that emits one layout node, built from w.e0_2.a with Arrangement.End and
 * Alignment.Top over a full-width modifier. Inside it, two T.t_2.k calls each get a remembered
 * lambda and a LoginScreenSlots label slot. The first lambda calls viewModel.resetLogin(). The
 * second reads UserSession.currentUser when it runs and passes it to viewModel.intentarNuevoTurno,
 * or does nothing if it is null. Each lambda sits in its own replace group and is rebuilt only
 * when the viewModel instance changes or its slot is empty.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

internal class RetryTurnContent(
    private val viewModel: LoginViewModel
) : Function2<Composer, Int, Unit> {

    private fun retryNewTurn() {
        val currentUser = UserSession.currentUser
        // The user is read at click time, so a null session skips the call instead of failing.
        if (currentUser != null) {
            viewModel.intentarNuevoTurno(currentUser)
        }
    }

    private fun resetLogin() {
        viewModel.resetLogin()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 6 leaves 2 in the low two bits; with a skipping composer the
        // previous row is kept untouched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalArrangement = Arrangement.End
            val container = Modifier.fillMaxWidth()
            val rowMeasurePolicy = w.e0_2.a(horizontalArrangement, Alignment.Top, composer, 6)
            val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(container)
            val nodeConstructor = L0.f_2.b
            // composer.inserting chooses between composer.createNode(nodeConstructor) and composer.useNode(). The
            // composer.endNode() at the end of this method matches this startReusableNode().
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // These X.s_2 calls receive, in this order, the measure policy, the local map, the key
            // hash, L0.f_2.h and the materialized modifier. They sit after the node is created or
            // reused and before any child is emitted.
            X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, localMap)
            X.s_2.w(composer, compoundKeyHash, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, materializedModifier)

            // Botón para volver al inicio de sesión
            composer.startReplaceGroup(-2114874419)
            // Both groups test the same viewModel, but each group keeps its own remembered slot,
            // so the two lambdas never overwrite each other.
            val resetChanged = composer.changedInstance(viewModel)
            var onReset = composer.rememberedValue()
            if (resetChanged || onReset == Composer.Empty) {
                onReset = { resetLogin() }
                composer.updateRememberedValue(onReset)
            }
            val resetLambda = onReset as () -> Unit
            composer.endReplaceGroup()
            T.t_2.k(resetLambda, null, false, null, null, null, LoginScreenSlots.loginRetryTurnBackLabelSlot, composer, 805306368, 510)

            // Botón para intentar un nuevo turno
            composer.startReplaceGroup(-2114867274)
            val retryChanged = composer.changedInstance(viewModel)
            var onRetry = composer.rememberedValue()
            if (retryChanged || onRetry == Composer.Empty) {
                // The lambda captures this instance, so after a rebuild it calls retryNewTurn on
                // the current viewModel.
                onRetry = { retryNewTurn() }
                composer.updateRememberedValue(onRetry)
            }
            val retryLambda = onRetry as () -> Unit
            composer.endReplaceGroup()
            T.t_2.k(retryLambda, null, false, null, null, null, LoginScreenSlots.loginRetryTurnNewTurnLabelSlot, composer, 805306368, 510)
            composer.endNode()
        }
    }
}
