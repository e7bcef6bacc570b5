/*
 * Saves the product form from the floating dialog. On click it first rejects a blank description,
 * then launches a coroutine that checks barcode uniqueness on the IO dispatcher and parses the
 * numeric fields. It then either updates the product in editingProduct or builds a new one, sends
 * it through SyncRepository and writes audit log entries on the IO dispatcher. All form values
 * come from the MutableState holders passed in at construction, and the dialog closes only after a
 * save gets through every check.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductsSectionSaveAction(
    private val scope: CoroutineScope,
    private val db: AppDatabase,
    private val context: Context,
    private val descripcion: MutableState<String>,
    private val codigoBarras: MutableState<String>,
    private val editingProduct: MutableState<ProductEntity?>,
    private val costoBase: MutableState<String>,
    private val precioVenta: MutableState<String>,
    private val precioMayoreo: MutableState<String>,
    private val stockInput: MutableState<String>,
    private val aGranelChecked: MutableState<Boolean>,
    private val seleccionadoDepto: MutableState<String>,
    private val showFloatingDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Button(
            onClick = {
                if (descripcion.value.isBlank()) {
                    Toast.makeText(context, "Por favor escribe una descripción válida.", Toast.LENGTH_SHORT).show()
                    return@Button
                }
                val deviceUserName = UserSession.currentUser?.username ?: "Desconocido"
                val deviceUserId = UserSession.currentUser?.id ?: 0
                scope.launch {
                    // The barcode is looked up exactly as typed, without trimming; a blank one
                    // (no barcode) is shared by no other product.
                    val duplicateCb = if (codigoBarras.value.isBlank()) null else withContext(Dispatchers.IO) {
                        db.productDao().getByCodigoBarras(codigoBarras.value)
                    }
                    // When creating a product, any existing product with this barcode is a
                    // conflict.
                    if (editingProduct.value == null) {
                        if (duplicateCb != null) {
                            Toast.makeText(context, "Este código de barras ya está registrado en otro producto", Toast.LENGTH_LONG).show()
                            return@launch
                        }
                    } else {
                        // When editing, a match is a conflict only if it belongs to another
                        // product. A match on the edited product's own id means it kept its
                        // barcode.
                        if (duplicateCb != null && duplicateCb.id != editingProduct.value!!.id) {
                            Toast.makeText(context, "Este código de barras ya está registrado en otro producto", Toast.LENGTH_LONG).show()
                            return@launch
                        }
                    }
                    // Text that is not a valid Double, such as empty input or "12,5" with a
                    // decimal comma, is stored as 0.0 and does not stop the save.
                    val parsedBase = costoBase.value.toDoubleOrNull() ?: 0.0
                    val parsedVenta = precioVenta.value.toDoubleOrNull() ?: 0.0
                    val parsedMayoreo = precioMayoreo.value.toDoubleOrNull() ?: 0.0
                    val parsedStock = stockInput.value.toDoubleOrNull() ?: 0.0
                    if (editingProduct.value != null) {
                        // copy keeps the edited product's id and every field not listed here.
                        val updated = editingProduct.value!!.copy(
                            barCode = codigoBarras.value,
                            name = descripcion.value,
                            isAssetByWeight = aGranelChecked.value,
                            costPrice = parsedBase,
                            price = parsedVenta,
                            wholesalePrice = parsedMayoreo,
                            department = seleccionadoDepto.value,
                            stock = parsedStock
                        )
                        SyncRepository.syncProductToServer(context, db, updated, false)
                        // Stock change against the product being edited
                        val diff = parsedStock - editingProduct.value!!.stock
                        // editingProduct still holds the unchanged product, so the diff compares
                        // old and new stock. For example, stock 10 saved as 7 gives -3 and is
                        // logged as "Descuento", while 10 saved as 12 gives 2 and is logged as
                        // "Aumento". An unchanged stock writes no adjustment entry.
                        if (diff != 0.0) {
                            val tipo = if (diff > 0.0) "Aumento" else "Descuento"
                            withContext(Dispatchers.IO) {
                                logStockAdjustmentAction(context, db, deviceUserId, deviceUserName, tipo, diff, descripcion)
                            }
                            Toast.makeText(context, "Ajuste De Inventario con éxito.", Toast.LENGTH_SHORT).show()
                        }
                        // Every edit writes a modification entry, after any stock adjustment
                        // entry.
                        withContext(Dispatchers.IO) {
                            logModifiedProductAction(context, db, deviceUserId, deviceUserName, descripcion)
                        }
                        Toast.makeText(context, "Producto modificado con éxito.", Toast.LENGTH_SHORT).show()
                        // An early return above leaves the dialog open with the form as typed.
                        showFloatingDialog.value = false
                    } else {
                        // No id is passed here, so the id and any field not listed take
                        // ProductEntity's defaults.
                        val newProduct = ProductEntity(
                            barCode = codigoBarras.value,
                            name = descripcion.value,
                            isAssetByWeight = aGranelChecked.value,
                            costPrice = parsedBase,
                            price = parsedVenta,
                            wholesalePrice = parsedMayoreo,
                            department = seleccionadoDepto.value,
                            stock = parsedStock
                        )
                        SyncRepository.syncProductToServer(context, db, newProduct, false)
                        // A new product gets only a creation entry, and its starting stock is not
                        // logged as an adjustment.
                        withContext(Dispatchers.IO) {
                            logCreatedProductAction(context, db, deviceUserId, deviceUserName, descripcion)
                        }
                        Toast.makeText(context, "Producto guardado con éxito.", Toast.LENGTH_SHORT).show()
                        showFloatingDialog.value = false
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Guardar")
        }
    }
}
