package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.net.Uri
import l0.a
import androidx.compose.runtime.Composer

public class FacebookSettingItem(private val context: Context) : (y.d_2, Composer, Int) -> Unit {
    fun openFacebookPage(context: Context) {
        // If no installed app can open the Facebook link, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/share/example/")))
    }

    public override fun invoke(itemScope: y.d_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        composer.startReplaceGroup(941867694)
        // The lambda is rebuilt when context changes, so a click never opens with an earlier
        // context.
        val contextChanged = composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        if (contextChanged || onClick === Composer.Empty) {
            onClick = { openFacebookPage(context) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        val clickableModifier = q.z_2.h(modifier, false, null, onClick as () -> Unit, 15)
        val shape = D.e_2.a(12)
        // The card uses scheme color r at 0.3 alpha, matching the website item.
        val colors = T.t_2.l(s0.s_2.b(0.3f, (composer.consume(T.m0_2.a) as T.l0_2).r), composer)
        T.t_2.d(clickableModifier, shape, colors, null, `ComposableSingletons$MainActivityKt`.lambda_85, composer, 196608, 24)
    }
}
