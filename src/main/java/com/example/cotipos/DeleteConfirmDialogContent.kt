/*
 * Composable content that remembers a SwitchedNullaryAction built from showDeleteConfirmDialog,
 * deptoToDelete and selector 3. It passes that action, with the cancel-label slot, to T.t_2.k. In
 * the companion, dismissDeleteDialog sets the dialog flag to false and resets the pending
 * department to null. runDismissDeleteDialog only forwards to it. These are the same two states
 * that RequestDepartmentDeletion fills in when a card's delete button is clicked.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState


@Suppress("FunctionName")
internal class DeleteConfirmDialogContent(
    private val showDeleteConfirmDialog: MutableState<*>,
    private val deptoToDelete: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 to Composer and p2 to Number, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits equal 2 and the composer allows skipping.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // startReplaceGroup here is paired with endReplaceGroup() below; the remembered lookup sits between them and the
        // button call follows after.
        composer.startReplaceGroup(1231360715)
        var rememberedValue = composer.rememberedValue()
        // The action is built with no keys, so it is created once per slot and kept even if other
        // state objects are later passed in.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = SwitchedNullaryAction(showDeleteConfirmDialog, deptoToDelete, 3)
            composer.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Any?>
        composer.endReplaceGroup()
        T.t_2.k(
            onClick, null, false, null, null, null,
            MainActivityComposableSlots.INSTANCE.departmentsDeleteCancelLabelSlot(),
            composer, 805306374, 510
        )
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun runDismissDeleteDialog(
            showDeleteConfirmDialog: MutableState<*>,
            deptoToDelete: MutableState<*>
        ): Any {
            return dismissDeleteDialog(showDeleteConfirmDialog, deptoToDelete)
        }

        @JvmStatic
        private fun dismissDeleteDialog(
            showDeleteConfirmDialog: MutableState<*>,
            deptoToDelete: MutableState<*>
        ): Unit {
            // The flag is cleared first, then the selected department is reset to null. This
            // undoes both writes made by RequestDepartmentDeletion.markForDeletion.
            setShowDeleteConfirmDialog(showDeleteConfirmDialog, false)
            setDeptoToDelete(deptoToDelete, null)
            return Unit
        }
    }
}
