package com.example.cotipos

import l0.o_2
import X.*
import l0.a

internal class RetryTurnContent(
    private val viewModel: LoginViewModel
) : Function2<X.m_2, Int, Unit> {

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

    override fun invoke(p1: X.m_2, p2: Int) {
        if ((p2 and 3) == 2 && (p1 as X.r_2).F()) {
            p1.W()
        } else {
            val horizontalArrangement = w.i_2.b
            val container = w.j0_2.d(o_2.a, 1.0f)
            val rowMeasurePolicy = w.e0_2.a(horizontalArrangement, l0.c_2.o, p1, 6)
            val composer = p1 as X.r_2
            val compoundKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = l0.a_2.c(p1, container)
            val nodeConstructor = L0.f_2.b
            // composer.S chooses between composer.l(nodeConstructor) and composer.p0(). The
            // composer.q(true) at the end of this method matches this f0().
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            X.s_2.E(L0.f_2.f, p1, rowMeasurePolicy)
            X.s_2.E(L0.f_2.e, p1, localMap)
            X.s_2.w(p1, compoundKeyHash, L0.f_2.g)
            X.s_2.A(p1, L0.f_2.h)
            X.s_2.E(L0.f_2.d, p1, materializedModifier)

            // Botón para volver al inicio de sesión
            composer.b0(-2114874419)
            val resetChanged = composer.i(viewModel)
            var onReset = composer.Q()
            if (resetChanged || onReset == X.l_2.a) {
                onReset = { resetLogin() }
                composer.m0(onReset)
            }
            val resetLambda = onReset as () -> Unit
            composer.q(false)
            T.t_2.k(resetLambda, null, false, null, null, null, `ComposableSingletons$LoginScreenKt`.`lambda-20`, p1, 805306368, 510)

            // Botón para intentar un nuevo turno
            composer.b0(-2114867274)
            val retryChanged = composer.i(viewModel)
            var onRetry = composer.Q()
            if (retryChanged || onRetry == X.l_2.a) {
                onRetry = { retryNewTurn() }
                composer.m0(onRetry)
            }
            val retryLambda = onRetry as () -> Unit
            composer.q(false)
            T.t_2.k(retryLambda, null, false, null, null, null, `ComposableSingletons$LoginScreenKt`.`lambda-21`, p1, 805306368, 510)
            composer.q(true)
        }
    }
}
