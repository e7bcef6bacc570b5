/*
 * Draws the products section as a search field above a product list, working only through
 * MutableState objects the caller creates and passes in. Typing updates productSearchQuery, while
 * appliedSearchQuery changes only when the field is blanked, cleared, or the search is triggered
 * by key or IME action. The list shows sortedProducts as given, and the empty-state text depends
 * on appliedSearchQuery. Every row receives the same form, stock-dialog and delete-dialog states,
 * so whatever a row writes is seen by whoever else holds those states. ProductSearchImeAction
 * trims the typed query into the applied one and hides the keyboard.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Composable que renderiza la interfaz de usuario pura de la sección de Productos.
 * Se comunica a través de Estados (mutableState) compartidos con el orquestador.
 */
class ProductsSectionScreenContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val searchFocusRequester: FocusRequester,
    private val productSearchQuery: MutableState<String>,
    private val appliedSearchQuery: MutableState<String>,
    private val sortedProducts: List<ProductEntity>,
    private val editingProduct: MutableState<ProductEntity?>,
    private val codigoBarras: MutableState<String>,
    private val descripcion: MutableState<String>,
    private val aGranelChecked: MutableState<Boolean>,
    private val porPiezaChecked: MutableState<Boolean>,
    private val costoBase: MutableState<String>,
    private val precioVenta: MutableState<String>,
    private val precioMayoreo: MutableState<String>,
    private val stockInput: MutableState<String>,
    private val seleccionadoDepto: MutableState<String>,
    private val showFloatingDialog: MutableState<Boolean>,
    private val stockTargetProduct: MutableState<ProductEntity?>,
    private val stockToAddInput: MutableState<String>,
    private val showStockDialog: MutableState<Boolean>,
    private val productToDelete: MutableState<ProductEntity?>,
    private val showDeleteConfirmDialog: MutableState<Boolean>
) {

    /**
     * Being an operator invoke, a built instance is drawn like a function call, passing the outer
     * scaffold's padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied first and the 16/8 dp margin inside it, so the margin
        // never overlaps system or bar insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {


            // Input de Búsqueda de Productos
            OutlinedTextField(
                value = productSearchQuery.value,
                onValueChange = {
                    productSearchQuery.value = it
                    if (it.isBlank()) {
                        // Blanking the field, even to spaces only, resets the applied filter at
                        // once, so the full list returns without a search action; non-blank typing
                        // leaves the applied query untouched.
                        appliedSearchQuery.value = ""
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .focusRequester(searchFocusRequester)
                    // Aplica la búsqueda al presionar Enter en un teclado físico
                    .onKeyEvent(ProductsSearchKeyHandler(keyboardController, productSearchQuery, appliedSearchQuery)),
                label = { Text("Buscar producto") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = { ComposePart(ProductsSearchClear(productSearchQuery, appliedSearchQuery)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = ScreenLambdaDispatcher(
                    keyboardController, productSearchQuery, appliedSearchQuery, 1
                ) as KeyboardActionScope.() -> Unit)
            )

            // weight(1f) gives this box only the height left below the search field, so the list
            // or message fills the rest.
            Box(modifier = Modifier.weight(1f)) {
                // Here sortedProducts is only checked for emptiness; it is shown exactly as passed
                // in.
                if (sortedProducts.isEmpty()) {
                    // The text follows the applied query, not the typed one: typing "pan" without
                    // searching still shows the empty-catalog message if the list is empty.
                    Text(
                        text = if (appliedSearchQuery.value.isBlank()) "Sección vacía de catálogo de productos." else "No se encontraron productos que coincidan.",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Gray
                    )
                } else {
                    // Built only for a non-empty list; rows are spaced 8 dp apart.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The same state objects are forwarded rather than copied, so a change
                        // made from any row reaches this screen's callers.
                        productsListContent(
                            list = sortedProducts,
                            editingProduct = editingProduct,
                            codigoBarras = codigoBarras,
                            descripcion = descripcion,
                            aGranelChecked = aGranelChecked,
                            porPiezaChecked = porPiezaChecked,
                            costoBase = costoBase,
                            precioVenta = precioVenta,
                            precioMayoreo = precioMayoreo,
                            stockInput = stockInput,
                            seleccionadoDepto = seleccionadoDepto,
                            showFloatingDialog = showFloatingDialog,
                            stockTargetProduct = stockTargetProduct,
                            stockToAddInput = stockToAddInput,
                            showStockDialog = showStockDialog,
                            productToDelete = productToDelete,
                            showDeleteConfirmDialog = showDeleteConfirmDialog
                        )
                    }
                }
            }
        }

    }// Fin de invoke

    /**
     * Kept private in the companion as a LazyListScope extension so it can be called only from
     * inside a lazy list's content block.
     */
    companion object {
        // Lista interna de productos plana
        private fun LazyListScope.productsListContent(
            list: List<ProductEntity>,
            editingProduct : MutableState<ProductEntity?>,
            codigoBarras: MutableState<String>,
            descripcion: MutableState<String>,
            aGranelChecked: MutableState<Boolean>,
            porPiezaChecked: MutableState<Boolean>,
            costoBase: MutableState<String>,
            precioVenta: MutableState<String>,
            precioMayoreo: MutableState<String>,
            stockInput: MutableState<String>,
            seleccionadoDepto: MutableState<String>,
            showFloatingDialog: MutableState<Boolean>,
            stockTargetProduct: MutableState<ProductEntity?>,
            stockToAddInput: MutableState<String>,
            showStockDialog: MutableState<Boolean>,
            productToDelete: MutableState<ProductEntity?>,
            showDeleteConfirmDialog: MutableState<Boolean>
        ) {
            // No key is given, so rows are identified by position and per-row state follows the
            // index when the list changes order.
            items(list) { item ->
                ProductListItem(
                    product = item,
                    editingProduct = editingProduct,
                    codigoBarras = codigoBarras,
                    descripcion = descripcion,
                    aGranelChecked = aGranelChecked,
                    porPiezaChecked = porPiezaChecked,
                    costoBase = costoBase,
                    precioVenta = precioVenta,
                    precioMayoreo = precioMayoreo,
                    stockInput = stockInput,
                    seleccionadoDepto = seleccionadoDepto,
                    showFloatingDialog = showFloatingDialog,
                    stockTargetProduct = stockTargetProduct,
                    stockToAddInput = stockToAddInput,
                    showStockDialog = showStockDialog,
                    productToDelete = productToDelete,
                    showDeleteConfirmDialog = showDeleteConfirmDialog
                )
            }
        }

    }

}

/** The search field's keyboard search action: applies the trimmed query and hides the keyboard. */
internal object ProductSearchImeAction {
    @JvmStatic
    fun applyProductSearch(
        keyboardController: SoftwareKeyboardController?,
        productSearchQuery: MutableState<String>,
        appliedSearchQuery: MutableState<String>,
        @Suppress("UNUSED_PARAMETER") scope: KeyboardActionScope
    ): Any {
        // Trimming means "  pan " applies "pan" while the visible field keeps its spaces.
        appliedSearchQuery.value = productSearchQuery.value.trim()
        // With no keyboard controller, hiding is skipped but the query is still applied.
        keyboardController?.hide()
        // Unit is returned as Any to satisfy the declared return type.
        return Unit
    }
}
