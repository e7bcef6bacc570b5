package com.example.cotipos

import X.*
import androidx.compose.runtime.MutableState

/** Cancel button of the product delete dialog. */
class ProductsSectionDeleteCancel(
    private val showDeleteConfirmDialog: MutableState<Boolean>,
    private val productToDelete: MutableState<ProductEntity?>
) : (X.m_2, Int) -> Unit {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as X.r_2
            composerImpl.b0(-2125282062)
            var onClick = composerImpl.Q()
            // The lambda is built only when the stored value equals X.l_2.a, then reused on later
            // calls.
            if (onClick === X.l_2.a) {
                onClick = SwitchedNullaryAction(showDeleteConfirmDialog, productToDelete, 16)
                composerImpl.m0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composerImpl.q(false)
            T.t_2.k(action, null, false, null, null, null, `ComposableSingletons$MainActivityKt`.lambda_60, composerImpl, 805306374, 510)
        }
    }

}

/** Cancel of the product delete dialog (SwitchedNullaryAction calls it closeProductForm). */
internal object `MainActivityKt$ProductsSectionScreen$16` {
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
