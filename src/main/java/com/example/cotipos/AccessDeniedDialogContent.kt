/*
 * Renders the OK button of the access-denied dialog. It remembers one closure that sets the shared
 * dialog flag to false, then passes that closure, the theme's primary color and the OK label slot
 * to T.t_2.b.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme

internal class AccessDeniedDialogContent(
    private val showAccessDeniedDialogDelegate: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no change and the composer is allowed to skip, the previous
        // output is kept and nothing below runs.
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceGroup(-1677034180)
        // The dismiss closure is created only the first time and then reused on every
        // recomposition, so T.t_2.b keeps receiving the same instance.
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            val value = { dismissAccessDenied(showAccessDeniedDialogDelegate) }
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        val content = rememberedValue as () -> Unit
        composer.endReplaceGroup()

        T.t_2.b(
            content,
            null,
            false,
            null,
            T.w_2.a((composer.consume(T.m0_2.a) as ColorScheme).primary.value.toLong(), composer),
            null,
            null,
            MainActivityComposableSlots.settingsAccessDeniedOkLabelSlot,
            composer,
            805306374,
            494
        )
    }

    private companion object {
        /**
         * Setting the flag to false is the only effect, and it hides the dialog for every reader
         * of that state.
         */
        private fun dismissAccessDenied(showAccessDeniedDialog: MutableState<Boolean>) {
            showAccessDeniedDialog.value = false
        }

    }
}
