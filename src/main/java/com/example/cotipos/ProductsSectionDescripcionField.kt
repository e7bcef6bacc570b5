/*
 * Composes one row holding the "Descripción" label and a child that gets the current text and a
 * change callback. invoke opens a reusable node, creating it on first composition and reusing it
 * afterwards, passes the layout values to it, composes both children and closes it with endNode.
 * Edits pass from the remembered callback through onTextChange and onTextChangeLambda to
 * setDescripcion. The text handed to the child comes from getDescripcion on each composition.
 */
package com.example.cotipos

import T.S3_2
import T.s5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.sp

// Fila con la etiqueta y el campo de texto de la descripción del producto.
internal class ProductsSectionDescripcionField(
    private val descripcionDelegate: MutableState<String>,
) : (LazyItemScope, Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun onTextChange(descripcion: MutableState<String>, it: String): Unit {
            return onTextChangeLambda(descripcion, it)
        }

        @JvmStatic
        private fun onTextChangeLambda(
            descripcion: MutableState<String>,
            it: String,
        ): Unit {
            setDescripcion(
                descripcion,
                it,
            )

            return Unit
        }
    }

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Omite la recomposición cuando no hubo cambios
        if ((changed and 0x11) == 16) {
            // Only changed values with bit 4 set and bit 0 clear reach this test, e.g. 16 or 18;
            // values such as 17 or 0 always recompose the row.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val rowModifier = Modifier.fillMaxWidth()
        val alignment = Alignment.CenterVertically
        val descripcion = descripcionDelegate
        val measurePolicy = w.e0_2.a(Arrangement.Start, alignment, composer, 48)
        // The hash, local map and materialized modifier are all taken before startReusableNode and
        // handed to the node once it exists.
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rowModifier)
        L0.g_2.a.javaClass
        val factory = L0.f_2.b
        val applier: Applier<*> = composer.applier
        composer.startReusableNode()
        // inserting is true on first composition, so the node is created once; later compositions
        // reuse it with useNode.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, measurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, keyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materialized)
        // With the constant 1.1f the check passes and the clamp keeps 1.1f, and the same holds for
        // 1.9f below.
        if (!(1.1f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        s5.b(
            "Descripción",
            w.Q(if (1.1f > Float.MAX_VALUE) Float.MAX_VALUE else 1.1f, true),
            0L,
            14.sp,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            262124,
        )
        // This is read on every composition, so the child gets the current state even though the
        // callback below is built only once.
        val text = getDescripcion(descripcion)
        composer.startReplaceGroup(1281104)
        var onValueChangeSlot = composer.rememberedValue()
        // The callback is built only while the slot still holds Composer.Empty, and is reused after that.
        // It captures the delegate rather than a value, so later edits still reach the current
        // state.
        if (onValueChangeSlot === Composer.Empty) {
            onValueChangeSlot = { newText: String -> onTextChange(descripcion, newText) }
            composer.updateRememberedValue(onValueChangeSlot)
        }
        // The cast is unchecked; inside this group the slot only receives the lambda built above.
        val onValueChange = onValueChangeSlot as (String) -> Unit
        composer.endReplaceGroup()
        val weight = 1.9f
        if (!(1.9f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        S3_2.b(
            text,
            onValueChange,
            w.Q(if (1.9f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            48,
            12582912,
            8257528,
        )
        // Closes the row opened by startReusableNode() above.
        composer.endNode()
    }
}
