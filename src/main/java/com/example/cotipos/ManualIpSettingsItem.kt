package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ColorScheme

/**
 * Passes all four constructor values unchanged to ManualIpSettingsContent, which draws the card
 * body. This class only supplies the card call around it, with the value 12.dp given to RoundedCornerShape and a
 * colour read from localColors.
 */
internal class ManualIpSettingsItem(
    private val preferencesManager: PreferencesManager,
    private val context: Context,
    private val manualIpInput: MutableState<String>,
    private val db: AppDatabase,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(12.dp)
        val localColors: ProvidableCompositionLocal<*> = T.m0_2.a
        T.t_2.d(
            modifier,
            shape,
            T.t_2.l((composer.consume(localColors) as ColorScheme).surface.value.toLong(), composer),
            null,
            f0.i_2.c(1194608537, ManualIpSettingsContent(preferencesManager, context, manualIpInput, db), composer),
            composer,
            196614,
            24,
        )
    }
}
