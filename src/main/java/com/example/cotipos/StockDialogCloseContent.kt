/*
 * Wires the add-stock dismiss button to a callback built once by SwitchedNullaryAction over the
 * dialog flag and target holders. dismissProductDialog hides the dialog and clears the target
 * product but leaves stockToAddInput as typed, unlike the confirm path, which clears it.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Dismiss button of the add-stock dialog.
@Composable
internal fun StockDialogCloseContent(
    showStockDialog: MutableState<Boolean>,
    stockTargetProduct: MutableState<ProductEntity?>,
    content: @Composable RowScope.() -> Unit
) {
    // remember has no keys, so the holders captured on first composition are kept for the button's
    // lifetime.
    val onClick = remember {
        SwitchedNullaryAction(showStockDialog, stockTargetProduct, 15) as () -> Unit
    }
    TextButton(
        onClick = onClick,
        content = content
    )
}

/** Cancel of the add-stock dialog (SwitchedNullaryAction calls it dismissProductDialog). */
internal object AddStockDialogCancel {
    @JvmStatic
    fun dismissProductDialog(
        showStockDialog: MutableState<Boolean>,
        stockTargetProduct: MutableState<ProductEntity?>
    ): Any {
        showStockDialog.value = false
        stockTargetProduct.value = null
        return Unit
    }
}
