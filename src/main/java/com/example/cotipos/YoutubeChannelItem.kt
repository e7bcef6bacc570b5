package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class YoutubeChannelItem(private val context: Context) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts each untyped argument, so a wrong type or a non-Number third argument throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        this.invoke(o1 as LazyItemScope, o2 as Composer, (o3 as Number).toInt())
        return Unit
    }

    public fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when bit 0x10 is set and bit 0x01 is clear: changed 0x12 skips, but 0x11 and 0x02
        // do not.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val defaultModifier = Modifier.fillMaxWidth()
        // Remembered click handler that opens the channel
        composer.startReplaceGroup(941924609);
        val contextChanged: Boolean = composer.changedInstance(context)
        var onClick: Any? = composer.rememberedValue()
        // A new handler is built only when changedInstance(context) is true or rememberedValue() yields Composer.Empty; otherwise the
        // stored one is reused.
        if (contextChanged || onClick === Composer.Empty) {
            onClick = ContextSupplier(context, 3)
            composer.updateRememberedValue(onClick)
        }
        val clickShell = q.z_2.h(defaultModifier, false, null, onClick as Function0<Any?>, 15)
        composer.endReplaceGroup()

        val corners = RoundedCornerShape(12.0.dp)
        
        val containerColor = s0.s_2.b(0.3f, composer.consume(T.m0_2.a).surfaceVariant.value.toLong())


        T.t_2.d(
            clickShell,
            corners,
            T.t_2.l(containerColor, composer),
            null,
            MainActivityComposableSlots.INSTANCE.settingsYoutubeCardSlot(),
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
