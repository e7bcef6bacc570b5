/*
 * Draws one settings row titled "Cotizador" with a calculator-shaped vector icon and a click
 * handler, and onCotizaClick decides what a click does. invoke builds the icon on its first run
 * and stores it in a.a_2.c, so later compositions reuse that same ImageVector. The click handler
 * is remembered in the composer and rebuilt only when the manager instance or the open callback
 * changes. onCotizaClick opens the section on a main server device and otherwise raises the
 * access-denied dialog flag.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * The three constructor values are not used for drawing. They are compared by the composer and
 * handed to the click handler.
 */
internal class CotizaSettingsCard(
    private val preferencesManager: PreferencesManager,
    private val onOpenCotizaSection: Function0<Unit>,
    private val showAccessDeniedDialog: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the flags report no change and the composer may skip, the row from the previous
        // composition is kept and neither the icon nor the handler is touched.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Build the calculator icon once and cache it for later compositions.
        val cached: ImageVector? = a.a_2.c
        var icon: ImageVector? = cached
        if (cached == null) {
            // The viewport is 24 by 24 units at 24.dp, so each path unit maps to one dp.
            val builder = ImageVector.Builder("Filled.Calculate", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
            val fill = s0.N_2(s0.s_2.b)
            val path = PathBuilder()
            // Outer outline: a square spanning 3 to 21 on both axes with rounded corners. For
            // example, the first curve runs from (5,3) to (3,5).
            path.moveTo(19.0f, 3.0f)
            path.horizontalLineTo(5.0f)
            path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
            path.close()
            // The later subpaths are two crossing diagonal bars at the top right, a 5 by 1.5 bar
            // at the top left, a plus sign at the bottom left and two 5 by 1.5 bars at the bottom
            // right.
            path.moveTo(13.03f, 7.06f)
            path.lineTo(14.09f, 6.0f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineTo(16.91f, 6.0f)
            path.lineToRelative(1.06f, 1.06f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineToRelative(-1.06f, 1.06f)
            path.lineTo(15.5f, 9.54f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineToRelative(-1.06f, -1.06f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(13.03f, 7.06f)
            path.close()
            path.moveTo(6.25f, 7.72f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(1.5f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineTo(7.72f)
            path.close()
            path.moveTo(11.5f, 16.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(-1.5f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(16.0f)
            path.close()
            path.moveTo(18.0f, 17.25f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineToRelative(-1.5f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(17.25f)
            path.close()
            path.moveTo(18.0f, 14.75f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineToRelative(-1.5f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(14.75f)
            path.close()
            // All six subpaths go into a single path node, drawn with the one fill returned by
            // s0.N_2.
            builder.addPath(path.nodes, fill = fill)
            icon = builder.build()
            // The cache is assigned only after builder.build() returns. If building throws, the cache
            // stays null and the next composition builds the icon again.
            a.a_2.c = icon
        }
        composer.startReplaceGroup(207433055)
        // Only preferencesManager and onOpenCotizaSection are compared. If neither changed, the
        // handler stored on the previous run is passed on as it is.
        val inputsChanged = composer.changedInstance(preferencesManager) or composer.changed(onOpenCotizaSection)
        var onClick: Any? = composer.rememberedValue()
        if (inputsChanged || onClick === Composer.Empty) {
            onClick = ComposeActionDispatcher(preferencesManager, onOpenCotizaSection, showAccessDeniedDialog, 7)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        SettingActionRow("Cotizador", "Gestiona tus cotizaciones activas", icon, onClick as Function0<Unit>, composer, 54)
    }

    companion object {
    @JvmStatic
    fun onCotizaClick(manager: PreferencesManager, onOpen: Function0<Unit>, deniedDialog: MutableState<Boolean>) {
        // Access depends only on the stored server flag. A device switched to client through
        // applyServerMode reads false here, so a click sets the dialog flag to true and onOpen is
        // not called. Nothing in this method resets the flag.
        if (manager.isMainServerDevice()) {
            onOpen.invoke()
        } else {
            deniedDialog.value = true
        }
    }
}
}
