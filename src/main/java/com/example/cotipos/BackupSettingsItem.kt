/*
 * Supplies one lazy-list item for backup settings. It calls T.t_2.d with a full-width modifier, a
 * 12 dp rounded shape, a value derived from the theme's surface color, and a content lambda
 * wrapping a new BackupSettingsCardContent. The four constructor values are forwarded unchanged to
 * that content, which owns the action rows and their click handling.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.activity.result.ActivityResultLauncher

internal class BackupSettingsItem(
    private val onExportClick: () -> Unit,
    private val context: Context,
    private val onImportClick: () -> Unit,
    private val directoryLauncher: ActivityResultLauncher<Any?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Nothing is emitted when the skip condition holds; otherwise the item is composed in
        // full.
        if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        // The ColorScheme is read through consume, so a change to that composition local
        // recomposes this item. The surface color's packed bits are passed on as a Long.
        val colorSchemeLocal = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l((`$composer`.consume(colorSchemeLocal) as ColorScheme).surface.value.toLong(), `$composer`),
            null,
            f0.i_2.c(
                -1125098574,
                BackupSettingsCardContent(onExportClick, context, onImportClick, directoryLauncher),
                `$composer`,
            ),
            `$composer`,
            196614,
            24,
        )
    }
}
