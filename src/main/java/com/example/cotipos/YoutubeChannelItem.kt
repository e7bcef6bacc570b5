package com.example.cotipos

import M2.o_2
import X.m_2
import X.r_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import y.d_2
import X.*
import l0.a

class YoutubeChannelItem(private val context: Context) : o_2 {

    /**
     * Casts each untyped argument, so a wrong type or a non-Number third argument throws
     * ClassCastException; the result is always z2.F_2.a.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        this.invoke(o1 as d_2, o2 as m_2, (o3 as Number).toInt())
        return z2.F_2.a
    }

    public fun invoke(itemScope: d_2, composer: m_2, idx: Int) {
        // Skips only when bit 0x10 is set and bit 0x01 is clear: idx 0x12 skips, but 0x11 and 0x02
        // do not.
        if ((idx and 0x11) == 0x10 && (composer as r_2).F()) {
            (composer as r_2).W()
            return
        }

        val defaultModifier = w.j0_2.d(l0.o_2.a, 1.0f)
        // Remembered click handler that opens the channel
        (composer as r_2).b0(941924609);
        val ctx: Context = context
        val isStrongSkipping: Boolean = composer.i(ctx)
        var defaultMemory: Any? = composer.Q()
        // A new handler is built only when i(ctx) is true or Q() yields X.l_2.a; otherwise the
        // stored one is reused.
        if (isStrongSkipping || defaultMemory === X.l_2.a) {
            defaultMemory = ContextSupplier(ctx, 3)
            composer.m0(defaultMemory)
        }
        val clickShell = q.z_2.h(defaultModifier, false, null, defaultMemory as M2.a_2, 15)
        composer.q(false)

        val corners = D.e_2.a(12.0f)
        
        val chineseDarkColor = s0.s_2.b(0.3f, (composer.k(T.m0_2.a) as T.l0_2).r)


        T.t_2.d(
            clickShell,
            corners,
            T.t_2.l(chineseDarkColor, composer),
            null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_86$app_release`(),
            composer,
            196608,
            24
        )
    }

    companion object {
        fun openYoutubeChannel(context: Context) {
            val videoUrl = "https://youtube.com/@examplechannel"
            val intentOptions = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            context.startActivity(intentOptions)
        }
    }
}
