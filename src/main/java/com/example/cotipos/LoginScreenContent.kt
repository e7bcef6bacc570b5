package com.example.cotipos

import T.O4
import T.S3_2
import T.s5
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Contenido del diálogo de activación de licencia
internal class LoginScreenContent(
    private val context: Context,
    private val clipboardManagerDialog: ClipboardManager,
    private val deviceId: String,
    private val inputKey: MutableState<String>
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Only p1.skipToGroupEnd() runs when the low two bits of p2 equal 2 and p1.skipping is true. For example, p2
        // = 6 gives 6 and 3 = 2. Any other p2 builds the whole dialog.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val context = this.context
            val clipboardManager = this.clipboardManagerDialog
            val deviceId = this.deviceId
            val inputKey = this.inputKey
            val modifier = Modifier
            val columnSpacing = 8.0f
            val labelSpacing = 12.0f
            val textSpacing = 4.0f
            val fieldSpacing = 16.0f

            // Layout principal vertical
            val columnModifier = w.q_2.a(Arrangement.Top, Alignment.Start, p1, 0)
            val composerWrapper = p1.compositeKeyHashCode.hashCode()
            val composer = p1.currentCompositionLocalMap
            val composedModifier = p1.materialize(modifier)
            val applier = L0.f_2.b

            // p1.inserting chooses between p1.createNode(applier) and p1.useNode(). The row at 106 repeats this sequence
            // and the same five X.s_2 calls in the same order.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(applier)
            } else {
                p1.useNode()
            }

            X.s_2.E(L0.f_2.f, p1, columnModifier)
            X.s_2.E(L0.f_2.e, p1, composer)

            val updateLambda = L0.f_2.g
            X.s_2.w(p1, composerWrapper, updateLambda)

            val reinitLambda = L0.f_2.h
            X.s_2.A(p1, reinitLambda)
            X.s_2.E(L0.f_2.d, p1, composedModifier)

            // Mensaje inicial: período de prueba finalizado
            val initialText = "Tu periodo de prueba ha finalizado. Para seguir usando el sistema, adquiere tu licencia oficial."
            s5.b(initialText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 262142)
            w.b_2.d(p1, modifier.height(columnSpacing.dp))

            // Botón para adquirir la licencia
            p1.startReplaceGroup(-2115061379)
            val contextKey = p1.changedInstance(context)
            var onPurchaseClick = p1.rememberedValue()
            // The click lambda is rebuilt only when p1.changedInstance(context) is true or the stored slot holds
            // Composer.Empty. Otherwise the stored lambda is reused with the context it captured.
            if (contextKey || onPurchaseClick == Composer.Empty) {
                onPurchaseClick = ContextSupplier(context, 0)
                p1.updateRememberedValue(onPurchaseClick)
            }
            // This unchecked cast holds because the only value stored through updateRememberedValue in this group is
            // the lambda built just above.
            val purchaseLambda = onPurchaseClick as () -> Unit
            // Every p1.startReplaceGroup(...) in this method is matched by p1.endReplaceGroup() before the next element is
            // emitted.
            p1.endReplaceGroup()

            val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            T.t_2.k(purchaseLambda, null, false, null, null, contentPadding, `ComposableSingletons$LoginScreenKt`.`lambda-13`, p1, 817889280, 382)

            // Sección del Código de Equipo
            w.b_2.d(p1, modifier.height(labelSpacing.dp))
            s5.b("1. Proporcione este Código de Equipo al proveedor:", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, p1, 1572870, 0, 262078)
            w.b_2.d(p1, modifier.height(textSpacing.dp))

            // Fila con el código de equipo y botón de copiado
            val boxModifier = modifier.fillMaxWidth()
            val alignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.SpaceBetween
            val boxComposable = w.e0_2.a(rowArrangement, alignment, p1, 54)
            val composerHash = p1.compositeKeyHashCode.hashCode()
            val copingComposer = p1.currentCompositionLocalMap
            val composerModifier = p1.materialize(boxModifier)
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(applier)
            } else {
                p1.useNode()
            }

            X.s_2.E(L0.f_2.f, p1, boxComposable)
            X.s_2.E(L0.f_2.e, p1, copingComposer)
            X.s_2.w(p1, composerHash, updateLambda)
            X.s_2.A(p1, reinitLambda)
            X.s_2.E(L0.f_2.d, p1, composerModifier)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }

            // Área del código de equipo
            val weightModifier = w.Q(1.0f, true)
            val codeBox = f0.i_2.c(-455475624, { codeComposer: Composer, codeChanged: Int ->
                if ((codeChanged and 3) == 2 && codeComposer.skipping) {
                    codeComposer.skipToGroupEnd()
                } else {
                    val backgroundColor = codeComposer.consume(T.m0_2.a) as ColorScheme
                    val borderColor = backgroundColor.r
                    O4.a(
                        Modifier.fillMaxWidth(),
                        null,
                        borderColor,
                        0L,
                        0.0f,
                        0.0f,
                        f0.i_2.c(-1269030499, { textComposer: Composer, textChanged: Int ->
                            if ((textChanged and 3) == 2 && textComposer.skipping) {
                                textComposer.skipToGroupEnd()
                            } else {
                                // Texto del código de equipo
                                val fontWeight = FontWeight.Bold
                                val fontSize = 16.sp
                                val color = (textComposer.consume(T.m0_2.a) as ColorScheme).a
                                val paddingModifier = Modifier.padding(8.dp)
                                s5.b(
                                    deviceId,
                                    paddingModifier,
                                    color,
                                    fontSize,
                                    fontWeight,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    textComposer,
                                    1597494,
                                    0,
                                    262056
                                )
                            }
                        }, codeComposer),
                        codeComposer,
                        12582918,
                        122
                    )
                }
            }, p1)

            P.s0_2.c(weightModifier, codeBox, p1, 48)
            w.b_2.d(p1, modifier.width(columnSpacing.dp))

            // Botón de copiado
            p1.startReplaceGroup(-1645046750)
            // `or` evaluates both p1.i calls on every pass, unlike `||`. The lambda is rebuilt if
            // either call reports true.
            val contextKeyCopy = p1.changedInstance(clipboardManager) or p1.changedInstance(context)
            var onCopyClick = p1.rememberedValue()
            if (contextKeyCopy || onCopyClick == Composer.Empty) {
                onCopyClick = NamedContextAction(clipboardManager, deviceId, context, 0)
                p1.updateRememberedValue(onCopyClick)
            }
            val copyLambda = onCopyClick as () -> Unit
            p1.endReplaceGroup()

            T.t_2.g(copyLambda, null, false, null, null, `ComposableSingletons$LoginScreenKt`.`lambda-14`, p1, 1572864, 62)
            // This endNode() matches the p1.startReusableNode() of the row at 106. The endNode() after the text field
            // matches the column's p1.startReusableNode() at 57.
            p1.endNode()

            // Sección de activación
            w.b_2.d(p1, modifier.height(fieldSpacing.dp))
            s5.b("2. Ingrese la Clave de Activación permanente:", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, p1, 1572870, 0, 262078)
            w.b_2.d(p1, modifier.height(textSpacing.dp))

            // Campo de entrada de la clave de activación
            val inputValue = inputKey.value
            val inputModifier = modifier.fillMaxWidth()
            p1.startReplaceGroup(-2114952968)
            var onValueChange = p1.rememberedValue()
            // There is no p1.i check here. The lambda is built once, when the slot holds Composer.Empty,
            // and it keeps the inputKey captured at that time.
            if (onValueChange == Composer.Empty) {
                onValueChange = { it: String -> inputKey.value = it }
                p1.updateRememberedValue(onValueChange)
            }
            val valueChangeLambda = onValueChange as (String) -> Unit
            p1.endReplaceGroup()
            val content = `ComposableSingletons$LoginScreenKt`.`lambda-15`
            S3_2.b(inputValue, valueChangeLambda, inputModifier, false, false, null, content, null, null, null, null, null, null, null, null, true, 0, 0, null, null, p1, 1573296, 12582912, 8257464)
            p1.endNode()
        }
    }

    companion object {
        /**
         * Any failure to start the browser activity, including no installed app able to open the link,
         * ends in a short toast instead of a crash.
         */
        @JvmStatic
        fun openStorePage(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://license-store.example/"))
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "No se pudo abrir el navegador", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The cast to ClipboardManager (AndroidClipboardManager in the minified build) holds for any manager. The toast appears only
         * after the copy call returns.
         */
        @JvmStatic
        fun copyDeviceId(clipboardManager: ClipboardManager, deviceId: String, context: Context) {
            (clipboardManager as ClipboardManager).setText(AnnotatedString(deviceId))
            Toast.makeText(context, "\u00a1ID copiado!", Toast.LENGTH_SHORT).show()
        }
    }
}
