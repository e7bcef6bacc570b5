/*
 * Supplies the body of a lazy-list item that opens a fixed https web page when tapped. The context
 * given at construction is captured by the click lambda and used to start the view intent. On each
 * composition the click lambda is remembered and combined with a full-width modifier through
 * q.z_2.h. The result goes to T.t_2.d together with a 12dp rounded shape, colors built from the
 * theme's surfaceVariant with 0.3, and a slot from MainActivityComposableSlots.
 */
package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

public class FacebookSettingItem(private val context: Context) : (LazyItemScope, Composer, Int) -> Unit {
    fun openFacebookPage(context: Context) {
        // Starts the platform VIEW action through the context argument; invoke passes in the
        // constructor's context.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/share/example/")))
    }

    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed bits match this pattern and the composer reports it may skip, all work
        // is skipped and the previous output stays.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        composer.startReplaceGroup(941867694)
        val contextChanged = composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        // The lambda is rebuilt only when the context instance differs from the one last recorded
        // here or nothing is stored yet; otherwise the same lambda object is reused.
        if (contextChanged || onClick === Composer.Empty) {
            onClick = { openFacebookPage(context) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        val clickableModifier = q.z_2.h(modifier, false, null, onClick as () -> Unit, 15)
        val shape = RoundedCornerShape(12.dp)
        val colors = T.t_2.l(s0.s_2.b(0.3f, (composer.consume(T.m0_2.a) as ColorScheme).surfaceVariant.value.toLong()), composer)
        T.t_2.d(clickableModifier, shape, colors, null, MainActivityComposableSlots.settingsFacebookCardSlot, composer, 196608, 24)
    }
}
