/*
 * Composes the body of the backup settings block: a column with three action rows (export, import,
 * backup folder), with a padded t_2Divider call between each pair. The export row gets
 * onExportClick directly. The import and folder rows get ContextActionDispatcher and
 * PreferenceActionDispatcher objects, which are remembered in the composer and rebuilt only when
 * their captured inputs change. The import and folder icons are built from path data on first use
 * and kept in static fields. The companion holds the license-gated import call and the
 * folder-picker launch as plain functions.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share

/**
 * Implements the three-argument function type directly, so an instance can be passed as composable
 * content. BackupSettingsItem builds a new one on each composition and hands it to f0.i_2.c.
 */
internal class BackupSettingsCardContent(
    private val onExportClick: () -> Unit,
    private val context: Context,
    private val onImportClick: () -> Unit,
    private val directoryLauncher: ActivityResultLauncher<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(`$this$Card`: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        // Skips the whole body only when the masked bits equal 0x10 and the composer reports
        // skipping. For example, $changed = 0x10 can skip, but $changed = 0x11 masks to 0x11 and
        // always composes.
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // Column that holds the three backup actions
        val columnPolicy = w.q_2.a(Arrangement.Top, Alignment.Start, `$composer`, 0)
        val keyHash = `$composer`.compositeKeyHashCode.hashCode()
        val locals = `$composer`.currentCompositionLocalMap
        val columnModifier = `$composer`.materialize(Modifier)
        val nodeFactory = L0.f_2.b
        // On the first composition (inserting) a fresh node is created from nodeFactory; on later
        // passes the existing node is reused. Every row and t_2Divider call below is emitted
        // inside it.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        X.s_2.E(L0.f_2.f, `$composer`, columnPolicy)
        X.s_2.E(L0.f_2.e, `$composer`, locals)
        X.s_2.w(`$composer`, keyHash, L0.f_2.g)
        X.s_2.A(`$composer`, L0.f_2.h)
        X.s_2.E(L0.f_2.d, `$composer`, columnModifier)
        // The export handler is forwarded without a license check and without a remembered
        // wrapper, unlike the import row.
        SettingActionRow(
            "Exportar Copia de Seguridad",
            "Generar archivo JSON con insumos y ventas.",
            Icons.Filled.Share,
            onExportClick,
            `$composer`,
            54,
        )
        // Used as dp for the horizontal padding of both t_2Divider calls.
        val spacing = 16f
        t_2Divider(Modifier, spacing, `$composer`)
        // The license is checked at composition time and only changes the subtitle text. The
        // import row is shown either way.
        val importSubtitle = if (LicenseManager.isAppActivated(context)) "Restaurar información guardada externamente." else "\u26a0\ufe0f Función exclusiva para licencias Pro activas."
        // Download icon, built once and cached
        var fileDownloadIcon = A2.F_2.h
        // The field is written back only after build() returns, so if building throws, the field
        // stays null and the next composition tries again.
        if (fileDownloadIcon == null) {
            val builder = ImageVector.Builder("Filled.FileDownload", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
            val fill = s0.N_2(s0.s_2.b)
            val path = PathBuilder()
            // Traces the arrow in the 24-unit viewport: from (19,9) left to (15,9), up to y=3,
            // across to x=9, down to (9,9), out to x=5, then diagonally to the tip at (12,16) and
            // back to (19,9).
            path.moveTo(19f, 9f)
            path.horizontalLineToRelative(-4f)
            path.verticalLineTo(3f)
            path.horizontalLineTo(9f)
            path.verticalLineToRelative(6f)
            path.horizontalLineTo(5f)
            path.lineToRelative(7f, 7f)
            path.lineToRelative(7f, -7f)
            path.close()
            // The second closed subpath is the bar under the arrow, a 14-by-2 rectangle from
            // (5,18) to (19,20).
            path.moveTo(5f, 18f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(14f)
            path.verticalLineToRelative(-2f)
            path.horizontalLineTo(5f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            fileDownloadIcon = builder.build()
            A2.F_2.h = fileDownloadIcon
        }
        // This fixed group key must close at the endReplaceGroup below. It keeps the import
        // handler's slot separate from the folder handler's slot.
        `$composer`.startReplaceGroup(-1037744418)
        // Uses the non-short-circuit or so that both changed checks run on every composition. Each
        // check reads and updates its own stored slot.
        val importInputsChanged = `$composer`.changedInstance(context) or `$composer`.changed(onImportClick)
        var importClick = `$composer`.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing is stored yet, so a handler is always built on the first
        // pass. If context and onImportClick are unchanged, both checks are false and the stored
        // dispatcher is reused.
        if (importInputsChanged || importClick === empty) {
            importClick = ContextActionDispatcher(context, 3, onImportClick)
            `$composer`.updateRememberedValue(importClick)
        }
        `$composer`.endReplaceGroup()
        SettingActionRow(
            "Importar Copia de Seguridad",
            importSubtitle,
            fileDownloadIcon,
            importClick as () -> Unit,
            `$composer`,
            6,
        )
        t_2Divider(Modifier, spacing, `$composer`)
        // Folder icon, built once and cached
        var folderIcon = T2.H_2.g
        // The outline starts at (10,4) and runs to x=4, round the lower-left corner to (4,20),
        // across 16 units, up to y=8, and back to x=12. The closing step of (-2,-2) forms the tab.
        if (folderIcon == null) {
            val builder = ImageVector.Builder("Filled.Folder", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
            val fill = s0.N_2(s0.s_2.b)
            val path = PathBuilder()
            path.moveTo(10f, 4f)
            path.horizontalLineTo(4f)
            path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
            path.lineTo(2f, 18f)
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineToRelative(16f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.verticalLineTo(8f)
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            path.horizontalLineToRelative(-8f)
            path.lineToRelative(-2f, -2f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            folderIcon = builder.build()
            T2.H_2.g = folderIcon
        }
        // Only the directoryLauncher instance is checked. The `empty` marker read above is reused
        // for the comparison.
        `$composer`.startReplaceGroup(-1037706757)
        val launcherChanged = `$composer`.changedInstance(directoryLauncher)
        var folderClick = `$composer`.rememberedValue()
        if (launcherChanged || folderClick === empty) {
            folderClick = PreferenceActionDispatcher(directoryLauncher, 2)
            `$composer`.updateRememberedValue(folderClick)
        }
        `$composer`.endReplaceGroup()
        SettingActionRow(
            "Carpeta de Respaldo Automático",
            "Seleccionar dónde se guardarán los respaldos diarios.",
            folderIcon,
            folderClick as () -> Unit,
            `$composer`,
            54,
        )
        // Closes the node opened by startReusableNode above. The two must stay paired.
        `$composer`.endNode()
    }

    /**
     * Always starts from the empty Modifier companion and adds `spacing` dp of padding on the left
     * and right. The 0f and 0L values are passed through unchanged.
     */
    private fun t_2Divider(modifier: Modifier.Companion, spacing: Float, composer: Composer) {
        T.t_2.f(
            modifier.padding(horizontal = spacing.dp),
            0f,
            0L,
            composer,
            6,
            6,
        )
    }

    companion object {
        // Import is only allowed with an activated license
        fun importIfActivated(context: Context, onImportClick: () -> Unit) {
            // The license is checked again at click time, separately from the subtitle chosen
            // during composition. A license activated after the last composition therefore already
            // allows import.
            if (LicenseManager.isAppActivated(context)) {
                onImportClick()
            } else {
                Toast.makeText(context, "Adquiere tu licencia Pro permanente para desbloquear la importación de respaldos.", Toast.LENGTH_LONG).show()
            }
        }

        fun launchDirectoryPicker(directoryLauncher: ActivityResultLauncher<Any?>) {
            // Passes null as the launch input. The picked result arrives through the launcher's
            // registered callback, not as a return value of this call.
            directoryLauncher.launch(null)
        }
    }
}
