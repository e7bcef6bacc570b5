package com.example.cotipos

import M2.o_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import X.*
import l0.a

internal class SupportEmailItem(private val context: Context) : o_2 {
    override fun invoke(itemScope: Any?, composer: Any?, integer: Any?): Any? {
        invoke(itemScope as y.d_2, composer as X.m_2, (integer as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(itemScope: y.d_2, composer: X.m_2, i: Int) {
        if ((i and 17) == 16) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
        val composerImpl = composer as X.r_2
        composerImpl.b0(941736071)
        // The click action is rebuilt whenever context changes, so it never keeps a previous
        // context.
        val contextChanged = composerImpl.i(context)
        var rememberedAction = composerImpl.Q()
        if (contextChanged || rememberedAction === X.l_2.a) {
            rememberedAction = ContextSupplier(context, 4)
            composerImpl.m0(rememberedAction)
        }
        val onClick = rememberedAction as M2.a_2
        composerImpl.q(false)
        T.t_2.d(q.z_2.h(modifier, false, null, onClick, 15), D.e_2.a(12), T.t_2.l(s0.s_2.b(0.3f, (composerImpl.k(T.m0_2.a) as T.l0_2).r), composerImpl), null, `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_83$app_release`(), composerImpl, 196608, 24)
    }

    companion object {
        @JvmStatic
        fun openSupportEmail(context: Context): z2.F_2 {
            // SENDTO with a mailto URI targets email apps; subject and body go through Uri.encode
            // so spaces and accents stay intact in the query.
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:contacto@mail.example?subject=" + Uri.encode("Soporte e Informes - VentaFacil") + "&body=" + Uri.encode("Hola, necesito asistencia o informes sobre VentaFacil.")))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No hay aplicaciones de correo instaladas.", 0).show()
            }
            return z2.F_2.a
        }
    }
}
