package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.net.Uri
import X.*
import l0.a

public class FacebookSettingItem(private val context: Context) : (y.d_2, X.m_2, Int) -> Unit {
    fun openFacebookPage(context: Context) {
        // If no installed app can open the Facebook link, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/share/example/")))
    }

    public override fun invoke(itemScope: y.d_2, composer: X.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val composerImpl = composer as X.r_2
        composerImpl.b0(941867694)
        // The lambda is rebuilt when context changes, so a click never opens with an earlier
        // context.
        val contextChanged = composerImpl.i(context)
        var onClick = composerImpl.Q()
        if (contextChanged || onClick === X.l_2.a) {
            onClick = { openFacebookPage(context) }
            composerImpl.m0(onClick)
        }
        composerImpl.q(false)
        val clickableModifier = q.z_2.h(modifier, false, null, onClick as () -> Unit, 15)
        val shape = D.e_2.a(12)
        // The card uses scheme color r at 0.3 alpha, matching the website item.
        val colors = T.t_2.l(s0.s_2.b(0.3f, (composerImpl.k(T.m0_2.a) as T.l0_2).r), composerImpl)
        T.t_2.d(clickableModifier, shape, colors, null, `ComposableSingletons$MainActivityKt`.lambda_85, composerImpl, 196608, 24)
    }
}
