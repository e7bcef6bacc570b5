/*
 * Passes a remembered handler, a full-width modifier and a cancel label slot to T.t_2.k. The
 * handler only sets the add-department dialog state to false.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal class HideDialogContent(
    private val showAddDeptDialogDelegate: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            val modifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(1231339352)
            var remembered: Any? = composer.rememberedValue()
            // Created once with no keys, so it keeps the delegate seen on first composition.
            if (remembered === Composer.Empty) {
                val it: () -> Unit = { collectWhileActive(this.showAddDeptDialogDelegate) }
                composer.updateRememberedValue(it)
                remembered = it
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            T.t_2.k(
                onClick,
                modifier,
                false,
                null,
                null,
                null,
                MainActivityComposableSlots.INSTANCE.departmentsAddCancelLabelSlot(),
                composer,
                805306422,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    internal companion object {
        /**
         * Only the dialog flag changes. This does not clear the typed department name held in its
         * own state.
         */
        private fun collectWhileActive(showAddDeptDialogDelegate: MutableState<*>) {
            setShowAddDeptDialog(
                showAddDeptDialogDelegate,
                false
            )
        }
    }
}
