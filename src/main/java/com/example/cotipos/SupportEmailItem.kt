/*
 * Builds a lazy-list item that shows a full-width card with 12 dp rounded corners for the support
 * entry, and provides a helper that opens a mail app with a prefilled support message. The generic
 * invoke unpacks its three arguments and forwards them to the typed overload. The typed overload
 * remembers a click action keyed on the context and passes it, with the modifier and colors, into
 * the card call.
 */
package com.example.cotipos

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.lazy.LazyItemScope

internal class SupportEmailItem(private val context: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, integer: Any?): Any? {
        invoke(itemScope as LazyItemScope, composer as Composer, (integer as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
        // With i = 16, i and 17 gives 16, so the group is skipped when the composer reports
        // skipping; with i = 17 the result is 17, and the card is always recomposed.
        if ((i and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier.fillMaxWidth()
        composer.startReplaceGroup(941736071)
        val contextChanged = composer.changedInstance(context)
        var rememberedAction = composer.rememberedValue()
        // The action is rebuilt on first composition, when rememberedValue() returns
        // Composer.Empty, and whenever changedInstance sees a different context object, so a
        // stored action does not keep an earlier context.
        if (contextChanged || rememberedAction === Composer.Empty) {
            rememberedAction = ContextSupplier(context, 4)
            composer.updateRememberedValue(rememberedAction)
        }
        val onClick = rememberedAction as Function0<Any?>
        composer.endReplaceGroup()
        T.t_2.d(q.z_2.h(modifier, false, null, onClick, 15), RoundedCornerShape(12.dp), T.t_2.l(s0.s_2.b(0.3f, (composer.consume(T.m0_2.a) as ColorScheme).surfaceVariant.value.toLong()), composer), null, MainActivityComposableSlots.INSTANCE.settingsSupportEmailCardSlot(), composer, 196608, 24)
    }

    companion object {
        @JvmStatic
        fun openSupportEmail(context: Context): Unit {
            // Subject and body pass through Uri.encode so spaces and accented text stay intact
            // inside the mailto query, and SENDTO offers the intent only to apps that handle that
            // scheme.
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:contacto@mail.example?subject=" + Uri.encode("Soporte e Informes - VentaFacil") + "&body=" + Uri.encode("Hola, necesito asistencia o informes sobre VentaFacil.")))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No hay aplicaciones de correo instaladas.", 0).show()
            }
            return Unit
        }
    }
}
