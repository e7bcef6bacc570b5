/*
 * Emits the control that ProductsSectionScreenDeptoItem passes into its department field, with an
 * icon slot from MainActivityComposableSlots and one remembered click callback. The companion's
 * onExpandRequest sets the shared expandedDeptoMenu flag to true. onDismissMenu and
 * onOptionSelected set that same flag back to false.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

// Botón que despliega el menú de departamentos.
internal class ProductsSectionScreenMenuLambda(
    private val expandedDelegate: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun onExpandRequest(expanded: MutableState<Boolean>): Unit {
            return onExpandRequestLambda(expanded)
        }

        @JvmStatic
        private fun onExpandRequestLambda(expanded: MutableState<Boolean>): Unit {
            setExpandedDeptoMenu(
                expanded,
                true,
            )

            return Unit
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only the low two bits of changed are tested here. A value of 2 with a skipping composer
        // keeps the earlier output; for example, changed = 3 is not equal to 2, so the body runs.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-1621813770)
        var cached = composer.rememberedValue()
        if (cached === Composer.Empty) {
            cached = SwitchedStateAction(expandedDelegate, 27)
            composer.updateRememberedValue(cached)
        }
        val onClick = cached as () -> Unit
        composer.endReplaceGroup()
        T.t_2.g(
            onClick,
            null,
            false,
            null,
            null,
            MainActivityComposableSlots.INSTANCE.productsDeptoMenuDropdownIconSlot(),
            composer,
            1572870,
            62,
        )
    }
}
