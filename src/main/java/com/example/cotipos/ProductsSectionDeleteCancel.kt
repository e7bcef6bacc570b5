package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

/** Cancel button of the product delete dialog. */
class ProductsSectionDeleteCancel(
    private val showDeleteConfirmDialog: MutableState<Boolean>,
    private val productToDelete: MutableState<ProductEntity?>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2125282062)
            var onClick = composer.rememberedValue()
            // The lambda is built only when the stored value equals Composer.Empty, then reused on later
            // calls.
            if (onClick === Composer.Empty) {
                onClick = SwitchedNullaryAction(showDeleteConfirmDialog, productToDelete, 16)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composer.endReplaceGroup()
            T.t_2.k(action, null, false, null, null, null, MainActivityComposableSlots.productDeleteCancelLabelSlot, composer, 805306374, 510)
        }
    }

}

/** Cancel of the product delete dialog (SwitchedNullaryAction calls it closeProductForm). */
internal object ProductDeleteCancelAction {
    /**
     * Same reset as after a confirmed delete, minus sync and logging, so the next dialog opens
     * with no product selected.
     */
    @JvmStatic
    fun closeProductForm(showDeleteConfirmDialog: MutableState<Boolean>, productToDelete: MutableState<ProductEntity?>): Any {
        setShowDeleteConfirmDialog(showDeleteConfirmDialog, false)
        setProductToDelete(productToDelete, null)
        return Unit
    }
}
