package com.example.cotipos

import T.P5
import T.S3_2
import T.s5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/**
 * AdminAuthDialogContent — Contenido de la solicitud de autorización de administrador.
 * Muestra un campo de contraseña y un mensaje de error si las credenciales son incorrectas.
 */
internal class AdminAuthDialogContent(
    private val adminPasswordInput: MutableState<*>,
    private val adminAuthError: MutableState<*>
) : Function2<Composer, Int, Unit> {
    /**
     * When the low two bits of changed equal 2 and skipping returns true, skipToGroupEnd() runs and nothing below is
     * emitted on this pass.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val columnPolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(modifier)
        val factory = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // This startReusableNode() is closed by the final endNode(). Keep every opened node and group closed in the
        // same nesting order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, columnPolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, hashCode, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        s5.b("Este cajero requiere autorización de un administrador para eliminar artículos del carrito.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        w.b_2.d(composer, modifier.height(8.dp))
        val password = getAdminPasswordInput(adminPasswordInput)
        val passwordTransformation = PasswordVisualTransformation()
        val fillWidth = modifier.fillMaxWidth()
        composer.startReplaceGroup(-691512444)
        // The handler is built only when rememberedValue() returns the Composer.Empty sentinel, then stored with updateRememberedValue.
        // Later passes reuse that instance and the two states it captured first.
        var onPasswordChange: Any? = composer.rememberedValue()
        if (onPasswordChange === Composer.Empty) {
            onPasswordChange = TwoStateStringDispatcher(adminPasswordInput, adminAuthError, 3)
            composer.updateRememberedValue(onPasswordChange)
        }
        val passwordChangeHandler = onPasswordChange as Function1<Any?, Any?>
        composer.endReplaceGroup()
        S3_2.b(password, passwordChangeHandler, fillWidth, false, false, null, MainActivityComposableSlots.INSTANCE.salesAdminPasswordLabelSlot(), null, null, null, null, null, passwordTransformation, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080)
        // This startReplaceGroup is closed by the endReplaceGroup() after the if, whether or not the error branch runs.
        composer.startReplaceGroup(-691492648)
        // The message shows only while the error flag is true. Typing clears it through
        // handleAdminPassword.
        if (getAdminAuthError(adminAuthError)) {
            w.b_2.d(composer, modifier.height(4.dp))
            val colorsLocal: ProvidableCompositionLocal<*> = T.m0_2.a
            s5.b("Contraseña incorrecta o el usuario no es administrador", null, (composer.consume(colorsLocal) as ColorScheme).error.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(P5.a) as Typography).bodySmall, composer, 6, 0, 131066)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }

    companion object {
        /**
         * Stores the new text and then clears the error flag, so a failed attempt stops showing as
         * soon as the input changes.
         */
        private fun handleAdminPassword(adminPasswordInput: MutableState<*>, adminAuthError: MutableState<*>, it: String): Unit {
            setAdminPasswordInput(adminPasswordInput, it)
            setAdminAuthError(adminAuthError, false)
            return Unit
        }

        @JvmStatic
        fun submitAdminPassword(adminPasswordInput: MutableState<*>, adminAuthError: MutableState<*>, s: String): Unit {
            return handleAdminPassword(adminPasswordInput, adminAuthError, s)
        }
    }
}
