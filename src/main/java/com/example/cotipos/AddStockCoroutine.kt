/*
 * Adds an amount to a product's stock. It builds an updated copy, passes it to
 * SyncRepository.syncProductToServer and logs the increase on the IO dispatcher, then shows a
 * toast and resets the add-stock dialog state.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddStockCoroutine(
    target: ProductEntity,
    toAdd: Double,
    context: Context,
    db: AppDatabase,
    idUsuario: Int,
    usuarioActual: String,
    showStockDialog: MutableState<Boolean>,
    stockTargetProduct: MutableState<ProductEntity?>,
    stockToAddInput: MutableState<String>
) {
    // copy leaves target untouched, so the log and toast below still use the original product;
    // stock 5.0 plus 2.5 gives 7.5.
    val updatedProduct = target.copy(stock = target.stock + toAdd)
    SyncRepository.syncProductToServer(context, db, updatedProduct, false)
    withContext(Dispatchers.IO) {
        LogStockIncreaseCoroutine(context, db, idUsuario, usuarioActual, target, toAdd)
    }
    Toast.makeText(context, "Se añadieron $toAdd al stock de ${target.name}", Toast.LENGTH_SHORT).show()
    showStockDialog.value = false
    stockTargetProduct.value = null
    stockToAddInput.value = ""
}
