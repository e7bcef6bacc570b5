/*
 * Wires the add-stock confirm button to its action. The click callback comes from
 * DeferredActionTask, which gets the same arguments, in the same order, that saveProductChanges
 * takes. saveProductChanges parses the typed amount. For a positive amount it launches
 * AddStockCoroutine in the caller's scope, which syncs, logs and closes the dialog; otherwise it
 * only shows a toast.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Confirm button of the add-stock dialog.
@Composable
internal fun StockAddButtonContent(
    scope: CoroutineScope,
    target: ProductEntity,
    context: Context,
    db: AppDatabase,
    stockToAddInput: MutableState<String>,
    showStockDialog: MutableState<Boolean>,
    stockTargetProduct: MutableState<ProductEntity?>,
    content: @Composable RowScope.() -> Unit
) {
    // The callback is keyed on scope, target, context and db only, so new MutableState holder
    // instances alone do not rebuild it.
    val onClick = remember(scope, target, context, db) {
        DeferredActionTask(
            scope,
            context,
            stockToAddInput,
            target,
            db,
            showStockDialog,
            stockTargetProduct
        ) as () -> Unit
    }
    Button(
        onClick = onClick,
        content = content
    )
}

/** Confirm of the add-stock dialog. */
internal object AddStockConfirmAction {
    @JvmStatic
    fun saveProductChanges(
        scope: CoroutineScope,
        context: Context,
        stockToAddInput: MutableState<String>,
        target: ProductEntity,
        db: AppDatabase,
        showStockDialog: MutableState<Boolean>,
        stockTargetProduct: MutableState<ProductEntity?>
    ): Any {
        // Blank input, or text such as "abc" or "1,5", yields 0.0 and goes to the toast branch;
        // "2.5" yields 2.5.
        val toAdd = stockToAddInput.value.toDoubleOrNull() ?: 0.0
        if (toAdd > 0.0) {
            val usuarioActual = UserSession.currentUser?.username ?: "Desconocido"
            val idUsuario = UserSession.currentUser?.id ?: 0
            // launch returns at once. The dialog closes only after AddStockCoroutine finishes its
            // sync and log, and it stays open if either of them throws.
            scope.launch {
                AddStockCoroutine(
                    target,
                    toAdd,
                    context,
                    db,
                    idUsuario,
                    usuarioActual,
                    showStockDialog,
                    stockTargetProduct,
                    stockToAddInput
                )
            }
        } else {
            Toast.makeText(context, "Por favor introduce una cantidad mayor a 0", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
