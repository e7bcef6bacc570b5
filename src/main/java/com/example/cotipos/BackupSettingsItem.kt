package com.example.cotipos

import android.content.Context
import l0.a
import androidx.compose.runtime.Composer

/**
 * List item wrapping BackupSettingsCardContent. All four constructor values are handed on
 * unchanged.
 */
internal class BackupSettingsItem(
    private val onExportClick: () -> Unit,
    private val context: Context,
    private val onImportClick: () -> Unit,
    private val directoryLauncher: c.i_2,
) : (y.d_2, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: y.d_2,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Same early-return test as the card body: it applies only when $changed has 0x10 set and
        // 0x01 clear.
        if ((`$changed` and 0x11) == 0x10 && (`$composer` as Composer).skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1f)
        val shape = D.e_2.a(12)
        val colorSchemeLocal = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l(((`$composer` as Composer).consume(colorSchemeLocal) as T.l0_2).p, `$composer`),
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
