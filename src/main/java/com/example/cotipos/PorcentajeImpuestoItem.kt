/*
 * Shows a lazy-list item made of a full-width S3_2.b field whose value comes from
 * getPorcentajeImpuesto and whose label comes from the label slot in MainActivityComposableSlots.
 * The change callback is a SwitchedStringFunction built from the same state object and remembered
 * inside a replace group, so the same callback is reused across recompositions. After the field,
 * w.b_2.d is called with an 8 dp height modifier. The companion writes a new string into the state
 * through setPorcentajeImpuesto.
 */
package com.example.cotipos

import T.S3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * The same state object is both read for the field's value and captured by the remembered
 * callback.
 */
internal class PorcentajeImpuestoItem(
    private val porcentajeImpuesto: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        // The local shadows the field name, so this.porcentajeImpuesto is used below wherever the
        // state object itself is needed.
        val porcentajeImpuesto = getPorcentajeImpuesto(this.porcentajeImpuesto)
        val fieldModifier = Modifier.fillMaxWidth()
        // The replace group gives the remembered slot a fixed position under its own key, so the
        // callback is found again on later compositions.
        composer.startReplaceGroup(-339723837)
        // Remembered value-change callback, created once
        var onValueChange = composer.rememberedValue()
        // Any rememberedValue() result other than Composer.Empty is reused as is, so the callback keeps the delegate it
        // captured when it was first made.
        if (onValueChange == Composer.Empty) {
            // It is built only on the first composition at this position, from the state object
            // and the argument 5.
            onValueChange = SwitchedStringFunction(this.porcentajeImpuesto, 5)
            composer.updateRememberedValue(onValueChange)
        }
        // Throws ClassCastException if the stored value is not an Function1<Any?, Any?>.
        val onValueChangeFunction = onValueChange as Function1<Any?, Any?>
        composer.endReplaceGroup()
        // The current value, the remembered callback and the full-width modifier are passed
        // together, so edits go through that callback and not through the value local.
        S3_2.b(
            porcentajeImpuesto,
            onValueChangeFunction,
            fieldModifier,
            false,
            false,
            null,
            MainActivityComposableSlots.INSTANCE.corteTaxPercentageLabelSlot(),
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
            1573296,
            12582912,
            8257464,
        )
        w.b_2.d(composer, Modifier.height(8.dp))
        return Unit
    }

    /**
     * updatePorcentajeImpuesto is the static entry point, and it hands the state and the new
     * string to the private helper.
     */
    companion object {
        @JvmStatic
        fun updatePorcentajeImpuesto(
            delegate: MutableState<*>,
            value: String,
        ): Unit {
            // Returns Unit after setPorcentajeImpuesto has run with the same arguments.
            return porcentajeImpuestoSet(delegate, value)
        }

        private fun porcentajeImpuestoSet(delegate: MutableState<*>, value: String): Unit {
            setPorcentajeImpuesto(delegate, value)
            return Unit
        }
    }
}
