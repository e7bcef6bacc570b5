package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState


fun openPasswordDialog(showPasswordDialog: MutableState<*>) {
    setShowPasswordDialog(showPasswordDialog, true)
}

public class PasswordChangeCard(private val showPasswordDialog: MutableState<*>) : (w.s_2, Composer, Int) -> Unit {
    public override fun invoke(cardScope: w.s_2, composer: Composer, changed: Int) {
        // With two parameters the mask is 0x11; the early return is considered only when those
        // bits equal 16.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Lock icon vector, built on first use and cached in its shared field
        var lockIcon = T2.H_2.i
        // The path runs only while the shared field is null. Every later card reuses the same
        // vector, and its coordinates sit in the 24 by 24 viewport given to the builder.
        if (lockIcon == null) {
            val builder = y0.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = s0.N_2(s0.s_2.b)
            val path = y0.L_2(2, 0.toByte())
            path.l(18.0f, 8.0f)
            path.i(-1.0f)
            path.j(17.0f, 6.0f)
            path.g(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.m(7.0f, 3.24f, 7.0f, 6.0f)
            path.p(2.0f)
            path.j(6.0f, 8.0f)
            path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.p(10.0f)
            path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.i(12.0f)
            path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.j(20.0f, 10.0f)
            path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.e()
            path.l(12.0f, 17.0f)
            path.g(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.n(0.9f, -2.0f, 2.0f, -2.0f)
            path.n(2.0f, 0.9f, 2.0f, 2.0f)
            path.n(-0.9f, 2.0f, -2.0f, 2.0f)
            path.e()
            path.l(15.1f, 8.0f)
            path.j(8.9f, 8.0f)
            path.j(8.9f, 6.0f)
            path.g(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.g(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.p(2.0f)
            path.e()
            y0.e_2.a(builder, path.b, fill)
            lockIcon = builder.b()
            T2.H_2.i = lockIcon
        }
        composer.startReplaceGroup(206917715)
        // Cached without a key, so the lambda from the first composition keeps the
        // showPasswordDialog it captured then, even if a later instance passes another.
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = SwitchedStateAction(showPasswordDialog, 7)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        // The Spanish title and description are shown exactly as written.
        SettingActionRow("Cambiar mi contraseña", "Actualiza la credencial de acceso del administrador.", lockIcon, onClick as () -> Unit, composer, 6 or 3120)
    }
}
