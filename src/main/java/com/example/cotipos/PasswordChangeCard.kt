/*
 * Provides the content of the password card: a SettingActionRow with a lock icon, a fixed title
 * and description, and a click action over the dialog state. The icon vector is built from path
 * commands on first use and cached in the shared field T2.H_2.i, so later calls and other
 * instances reuse it. The click callback is a SwitchedStateAction built from the same
 * showPasswordDialog state, remembered once in the composer. openPasswordDialog sets that state to
 * true through setShowPasswordDialog.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathBuilder


/**
 * It always passes true, so calling it while the dialog is already open leaves the flag true.
 */
fun openPasswordDialog(showPasswordDialog: MutableState<*>) {
    setShowPasswordDialog(showPasswordDialog, true)
}

public class PasswordChangeCard(private val showPasswordDialog: MutableState<*>) : (ColumnScope, Composer, Int) -> Unit {
    public override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Lock icon vector, built on first use and cached in its shared field
        var lockIcon = T2.H_2.i
        // A null field means the icon has not been built yet; after the first build every call
        // takes the cached vector.
        if (lockIcon == null) {
            // A 24 by 24 dp size with a matching 24 by 24 viewport, so path coordinates map
            // one-to-one onto dp; with autoMirror off, the icon is not flipped in right-to-left
            // layouts.
            val builder = ImageVector.Builder("Filled.Lock", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
            val fill = s0.N_2(s0.s_2.b)
            val path = PathBuilder()
            // Three subpaths follow, each started by moveTo and ended by close(), all filled with
            // the same fill.
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            lockIcon = builder.build()
            // Storing the vector back lets the next composition skip the whole build.
            T2.H_2.i = lockIcon
        }
        composer.startReplaceGroup(206917715)
        var onClick = composer.rememberedValue()
        // No key is checked, so the action is created once for this position and keeps the state
        // it first captured, even if a later instance carries a different one.
        if (onClick === Composer.Empty) {
            onClick = SwitchedStateAction(showPasswordDialog, 7)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        SettingActionRow("Cambiar mi contraseña", "Actualiza la credencial de acceso del administrador.", lockIcon, onClick as () -> Unit, composer, 6 or 3120)
    }
}
