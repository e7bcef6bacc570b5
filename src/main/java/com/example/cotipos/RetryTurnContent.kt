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
        // With no current user the click does nothing, because intentarNuevoTurno is only called
        // with a non-null user.
        val currentUser = UserSession.currentUser
        if (currentUser != null) {
            viewModel.intentarNuevoTurno(currentUser)
        }
    }

    private fun resetLogin() {
        viewModel.resetLogin()
    }

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val horizontalArrangement = Arrangement.End
            val container = Modifier.fillMaxWidth()
            val rowMeasurePolicy = w.e0_2.a(horizontalArrangement, Alignment.Top, p1, 6)
            val compoundKeyHash = p1.compositeKeyHashCode.hashCode()
            val localMap = p1.currentCompositionLocalMap
            val materializedModifier = p1.materialize(container)
            val nodeConstructor = L0.f_2.b
            // p1.inserting chooses between p1.createNode(nodeConstructor) and p1.useNode(). The
            // p1.endNode() at the end of this method matches this startReusableNode().
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            X.s_2.E(L0.f_2.f, p1, rowMeasurePolicy)
            X.s_2.E(L0.f_2.e, p1, localMap)
            X.s_2.w(p1, compoundKeyHash, L0.f_2.g)
            X.s_2.A(p1, L0.f_2.h)
            X.s_2.E(L0.f_2.d, p1, materializedModifier)

            // Botón para volver al inicio de sesión
            p1.startReplaceGroup(-2114874419)
            val resetChanged = p1.changedInstance(viewModel)
            var onReset = p1.rememberedValue()
            if (resetChanged || onReset == Composer.Empty) {
                onReset = { resetLogin() }
                p1.updateRememberedValue(onReset)
            }
            val resetLambda = onReset as () -> Unit
            p1.endReplaceGroup()
            T.t_2.k(resetLambda, null, false, null, null, null, `ComposableSingletons$LoginScreenKt`.`lambda-20`, p1, 805306368, 510)

            // Botón para intentar un nuevo turno
            p1.startReplaceGroup(-2114867274)
            val retryChanged = p1.changedInstance(viewModel)
            var onRetry = p1.rememberedValue()
            if (retryChanged || onRetry == Composer.Empty) {
                onRetry = { retryNewTurn() }
                p1.updateRememberedValue(onRetry)
            }
            val retryLambda = onRetry as () -> Unit
            p1.endReplaceGroup()
            T.t_2.k(retryLambda, null, false, null, null, null, `ComposableSingletons$LoginScreenKt`.`lambda-21`, p1, 805306368, 510)
            p1.endNode()
        }
    }
}
