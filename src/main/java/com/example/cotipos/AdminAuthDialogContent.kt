package com.example.cotipos

import L0.E0_2

import T.O5
import T.P5
import T.S3_2
import T.s5

import X.d1_2
import X.o0_2

import l0.o_2
import X.*
import l0.a

/**
 * AdminAuthDialogContent — Contenido de la solicitud de autorización de administrador.
 * Muestra un campo de contraseña y un mensaje de error si las credenciales son incorrectas.
 */
internal class AdminAuthDialogContent(
    private val adminPasswordInput: X.a0_2,
    private val adminAuthError: X.a0_2
) : Function2<X.m_2, Int, Unit> {
    /**
     * When the low two bits of changed equal 2 and F() returns true, W() runs and nothing below is
     * emitted on this pass.
     */
    override fun invoke(composer: X.m_2, changed: Int) {
        val passwordState = adminPasswordInput
        val authErrorState = adminAuthError
        if ((changed and 3) == 2) {
            val skipComposer = composer as X.r_2
            if (skipComposer.F()) {
                skipComposer.W()
                return
            }
        }
        val modifier = o_2.a
        val columnPolicy = w.q_2.a(w.i_2.c, l0.c_2.r, composer, 0)
        val composerImpl = composer as X.r_2
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap: o0_2 = composerImpl.m()
        val materializedModifier = l0.a_2.c(composer, modifier)
        val factory = L0.f_2.b
        val applier: E0_2 = composerImpl.a
        // This f0() is closed by the final q(true). Keep every opened node and group closed in the
        // same nesting order.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
        X.s_2.E(L0.f_2.f, composer, columnPolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, hashCode, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        s5.b("Este cajero requiere autorización de un administrador para eliminar artículos del carrito.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        w.b_2.d(composer, w.j0_2.f(modifier, 8f))
        val password = getAdminPasswordInput(passwordState)
        val passwordTransformation = b1.r_2()
        val fillWidth = w.j0_2.d(modifier, 1.0f)
        composerImpl.b0(-691512444)
        // The handler is built only when Q() returns the X.l_2.a sentinel, then stored with m0.
        // Later passes reuse that instance and the two states it captured first.
        var onPasswordChange: Any? = composerImpl.Q()
        if (onPasswordChange === X.l_2.a) {
            onPasswordChange = TwoStateStringDispatcher(passwordState, authErrorState, 3)
            composerImpl.m0(onPasswordChange)
        }
        val passwordChangeHandler = onPasswordChange as M2.k_2
        composerImpl.q(false)
        S3_2.b(password, passwordChangeHandler, fillWidth, false, false, null, `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_152$app_release`(), null, null, null, null, null, passwordTransformation, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080)
        // This b0 is closed by the q(false) after the if, whether or not the error branch runs.
        composerImpl.b0(-691492648)
        // The message shows only while the error flag is true. Typing clears it through
        // handleAdminPassword.
        if (getAdminAuthError(authErrorState)) {
            w.b_2.d(composer, w.j0_2.f(modifier, 4f))
            val colorsLocal: d1_2 = T.m0_2.a
            s5.b("Contraseña incorrecta o el usuario no es administrador", null, (composerImpl.k(colorsLocal) as T.l0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(P5.a) as O5).l, composer, 6, 0, 131066)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }

    companion object {
        /**
         * Stores the new text and then clears the error flag, so a failed attempt stops showing as
         * soon as the input changes.
         */
        private fun handleAdminPassword(adminPasswordInput: X.a0_2, adminAuthError: X.a0_2, it: String): z2.F_2 {
            setAdminPasswordInput(adminPasswordInput, it)
            setAdminAuthError(adminAuthError, false)
            return z2.F_2.a
        }

        @JvmStatic
        fun submitAdminPassword(adminPasswordInput: X.a0_2, adminAuthError: X.a0_2, s: String): z2.F_2 {
            return handleAdminPassword(adminPasswordInput, adminAuthError, s)
        }
    }
}
