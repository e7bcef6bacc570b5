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

    override fun invoke(composer: Composer, changed: Int) {
        // Only composer.skipToGroupEnd() runs when the low two bits of changed equal 2 and composer.skipping is true. For example, changed
        // = 6 gives 6 and 3 = 2. Any other changed value builds the whole dialog.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnSpacing = 8.0f
            val labelSpacing = 12.0f
            val textSpacing = 4.0f
            val fieldSpacing = 16.0f

            // Layout principal vertical
            val columnMeasurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val composedModifier = composer.materialize(Modifier)
            val nodeFactory = L0.f_2.b

            // composer.inserting chooses between composer.createNode(nodeFactory) and composer.useNode(). The row at 106 repeats this sequence
            // and the same five X.s_2 calls in the same order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, localMap)

            val updateLambda = L0.f_2.g
            X.s_2.w(composer, keyHash, updateLambda)

            val reinitLambda = L0.f_2.h
            X.s_2.A(composer, reinitLambda)
            X.s_2.E(L0.f_2.d, composer, composedModifier)

            // Mensaje inicial: período de prueba finalizado
            val initialText = "Tu periodo de prueba ha finalizado. Para seguir usando el sistema, adquiere tu licencia oficial."
            s5.b(initialText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            w.b_2.d(composer, Modifier.height(columnSpacing.dp))

            // Botón para adquirir la licencia
            composer.startReplaceGroup(-2115061379)
            val contextChanged = composer.changedInstance(context)
            var onPurchaseClick = composer.rememberedValue()
            // The click lambda is rebuilt only when composer.changedInstance(context) is true or the stored slot holds
            // Composer.Empty. Otherwise the stored lambda is reused with the context it captured.
            if (contextChanged || onPurchaseClick == Composer.Empty) {
                onPurchaseClick = ContextSupplier(context, 0)
                composer.updateRememberedValue(onPurchaseClick)
            }
            // This unchecked cast holds because the only value stored through updateRememberedValue in this group is
            // the lambda built just above.
            val purchaseLambda = onPurchaseClick as () -> Unit
            // Every composer.startReplaceGroup(...) in this method is matched by composer.endReplaceGroup() before the next element is
            // emitted.
            composer.endReplaceGroup()

            val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            T.t_2.k(purchaseLambda, null, false, null, null, contentPadding, LoginScreenSlots.loginBuyLicenseLabelSlot, composer, 817889280, 382)

            // Sección del Código de Equipo
            w.b_2.d(composer, Modifier.height(labelSpacing.dp))
            s5.b("1. Proporcione este Código de Equipo al proveedor:", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            w.b_2.d(composer, Modifier.height(textSpacing.dp))

            // Fila con el código de equipo y botón de copiado
            val boxModifier = Modifier.fillMaxWidth()
            val alignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.SpaceBetween
            val rowMeasurePolicy = w.e0_2.a(rowArrangement, alignment, composer, 54)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val materializedRowModifier = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, rowLocalMap)
            X.s_2.w(composer, rowKeyHash, updateLambda)
            X.s_2.A(composer, reinitLambda)
            X.s_2.E(L0.f_2.d, composer, materializedRowModifier)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }

            // Área del código de equipo
            val weightModifier = w.Q(1.0f, true)
            val codeBox = f0.i_2.c(-455475624, { codeComposer: Composer, codeChanged: Int ->
                if ((codeChanged and 3) == 2 && codeComposer.skipping) {
                    codeComposer.skipToGroupEnd()
                } else {
                    val colorScheme = codeComposer.consume(T.m0_2.a)
                    val borderColor = colorScheme.surfaceVariant.value.toLong()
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
                                val color = textComposer.consume(T.m0_2.a).primary.value.toLong()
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
            }, composer)

            P.s0_2.c(weightModifier, codeBox, composer, 48)
            w.b_2.d(composer, Modifier.width(columnSpacing.dp))

            // Botón de copiado
            composer.startReplaceGroup(-1645046750)
            // `or` evaluates both composer.i calls on every pass, unlike `||`. The lambda is rebuilt if
            // either call reports true.
            val copyInputsChanged = composer.changedInstance(clipboardManagerDialog) or composer.changedInstance(context)
            var onCopyClick = composer.rememberedValue()
            if (copyInputsChanged || onCopyClick == Composer.Empty) {
                onCopyClick = NamedContextAction(clipboardManagerDialog, deviceId, context, 0)
                composer.updateRememberedValue(onCopyClick)
            }
            val copyLambda = onCopyClick as () -> Unit
            composer.endReplaceGroup()

            T.t_2.g(copyLambda, null, false, null, null, LoginScreenSlots.loginDeviceIdCopyIconSlot, composer, 1572864, 62)
            // This endNode() matches the composer.startReusableNode() of the row at 106. The endNode() after the text field
            // matches the column's composer.startReusableNode() at 57.
            composer.endNode()

            // Sección de activación
            w.b_2.d(composer, Modifier.height(fieldSpacing.dp))
            s5.b("2. Ingrese la Clave de Activación permanente:", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            w.b_2.d(composer, Modifier.height(textSpacing.dp))

            // Campo de entrada de la clave de activación
            val inputValue = inputKey.value
            val inputModifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(-2114952968)
            var onValueChange = composer.rememberedValue()
            // There is no composer.i check here. The lambda is built once, when the slot holds Composer.Empty,
            // and it keeps the inputKey captured at that time.
            if (onValueChange == Composer.Empty) {
                onValueChange = { text: String -> inputKey.value = text }
                composer.updateRememberedValue(onValueChange)
            }
            val valueChangeLambda = onValueChange as (String) -> Unit
            composer.endReplaceGroup()
            val content = LoginScreenSlots.loginActivationKeyLabelSlot
            S3_2.b(inputValue, valueChangeLambda, inputModifier, false, false, null, content, null, null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)
            composer.endNode()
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
         * The toast appears only after the copy call returns.
         */
        @JvmStatic
        fun copyDeviceId(clipboardManager: ClipboardManager, deviceId: String, context: Context) {
            clipboardManager.setText(AnnotatedString(deviceId))
            Toast.makeText(context, "\u00a1ID copiado!", Toast.LENGTH_SHORT).show()
        }
    }
}
