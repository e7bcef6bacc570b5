/*
 * Builds the products section: a scaffolded, searchable list of catalog products and three dialogs
 * (product form, add stock, delete confirmation) that all share one set of remembered states.
 * Products come from the database as a flow. On each recomposition the screen derives the
 * department names and the filtered, sorted visible list. It passes the same MutableState objects
 * to every part, so a part that writes a state, such as a visibility flag or a form field, decides
 * what the screen shows next. The untyped getters and setters further down give those parts access
 * to the states by casting through MutableState<*>. Because of the JvmName and JvmMultifileClass
 * annotations, the top-level functions here compile into the MainActivityKt facade class.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

/** A department exists through a placeholder product that carries no barcode and this name. */
internal fun ProductEntity.isDepartmentPlaceholder(): Boolean =
    barCode.isBlank() && name == "Inicializador $department"

/** Departments named by the catalog, in alphabetical order. */
internal fun departmentNames(products: List<ProductEntity>): List<String> =
    products.map { it.department }.filter { it.isNotBlank() }.distinct().sorted()

/**
 * Products section: search, the product list with edit, add-stock and delete, and the form that
 * creates or edits a product.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductsSectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps a single database reference for as long as this screen stays in composition,
    // so getDatabase runs only on the first composition.
    val db = remember { AppDatabase.getDatabase(context) }
    // Jobs resume on the main thread, where their toasts and state writes belong.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchFocusRequester = remember { FocusRequester() }
    // The DAO flow is created once by remember. collectAsState starts from an empty list, so until
    // the first emission the list and the department menu are both empty.
    val products = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList()).value
    // Only appliedSearchQuery filters the list below. Typing into productSearchQuery changes
    // nothing until something copies it across.
    val productSearchQuery = remember { mutableStateOf("") }
    val appliedSearchQuery = remember { mutableStateOf("") }
    // A null value gives the form dialog the title "Nuevo producto". Any product gives it "Editar
    // producto".
    val editingProduct = remember { mutableStateOf<ProductEntity?>(null) }
    val codigoBarras = remember { mutableStateOf("") }
    val descripcion = remember { mutableStateOf("") }
    // The sale-type toggles start as per piece on and bulk off.
    val aGranelChecked = remember { mutableStateOf(false) }
    val porPiezaChecked = remember { mutableStateOf(true) }
    val costoBase = remember { mutableStateOf("") }
    val precioVenta = remember { mutableStateOf("") }
    val precioMayoreo = remember { mutableStateOf("") }
    // The stock field starts as the text "0.0", not an empty string.
    val stockInput = remember { mutableStateOf("0.0") }
    val seleccionadoDepto = remember { mutableStateOf("") }
    val expandedDeptoMenu = remember { mutableStateOf(false) }
    val showFloatingDialog = remember { mutableStateOf(false) }
    // The stock dialog needs both this product and showStockDialog. A true flag with a null target
    // shows nothing.
    val stockTargetProduct = remember { mutableStateOf<ProductEntity?>(null) }
    val stockToAddInput = remember { mutableStateOf("") }
    val showStockDialog = remember { mutableStateOf(false) }
    val productToDelete = remember { mutableStateOf<ProductEntity?>(null) }
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }

    // Placeholders are not removed here, so a department whose only product is its placeholder
    // still appears as an option. For example, products with departments "", "Lácteos" and
    // "Abarrotes" give ["Abarrotes", "Lácteos"].
    val deptoOptions = departmentNames(products)
    val query = appliedSearchQuery.value
    // Department placeholders are dropped first. A blank query keeps every other product.
    // Otherwise the name or the barcode must contain the query, ignoring case, so "LECHE" matches
    // "Leche entera". Sorting by the lowercased name puts "agua" before "Bebida".
    val sortedProducts = products
        .filter { !it.isDepartmentPlaceholder() }
        .filter { query.isBlank() || it.name.contains(query, true) || it.barCode.contains(query, true) }
        .sortedBy { it.name.lowercase() }

    // The top bar's actions part gets the form states so it can open the form. The content builder
    // returns a function that is then applied to the Scaffold padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Productos") },
                navigationIcon = { ComposePart(ProductsSectionBackButton(onBack)) },
                actions = {
                    ComposePart(
                        ProductsSectionFormSetup(
                            deptoOptions, editingProduct, codigoBarras, descripcion, porPiezaChecked,
                            aGranelChecked, costoBase, precioVenta, precioMayoreo, stockInput,
                            seleccionadoDepto, showFloatingDialog
                        )
                    )
                }
            )
        }
    ) { padding ->
        ProductsSectionScreenContent(
            keyboardController, searchFocusRequester, productSearchQuery, appliedSearchQuery,
            sortedProducts, editingProduct, codigoBarras, descripcion, aGranelChecked, porPiezaChecked,
            costoBase, precioVenta, precioMayoreo, stockInput, seleccionadoDepto, showFloatingDialog,
            stockTargetProduct, stockToAddInput, showStockDialog, productToDelete, showDeleteConfirmDialog
        )(padding)
    }

    // Dismissing only hides the dialog. The form states keep whatever was typed.
    if (showFloatingDialog.value) {
        AlertDialog(
            onDismissRequest = { showFloatingDialog.value = false },
            title = { Text(if (editingProduct.value == null) "Nuevo producto" else "Editar producto") },
            text = {
                Box(Modifier.heightIn(max = 480.dp)) {
                    // The surrounding Box caps the form's height at 480 dp inside the dialog.
                    ProductsLazyColumnContent(
                        deptoOptions, codigoBarras, descripcion, seleccionadoDepto, expandedDeptoMenu,
                        porPiezaChecked, aGranelChecked, costoBase, precioVenta, stockInput
                    )
                }
            },
            confirmButton = {
                ProductsSectionSaveAction(
                    scope, db, context, descripcion, codigoBarras, editingProduct, costoBase,
                    precioVenta, precioMayoreo, stockInput, aGranelChecked, seleccionadoDepto,
                    showFloatingDialog
                )()
            },
            dismissButton = { ProductsSectionDismissAction(showFloatingDialog)() }
        )
    }

    // Copying the target into a local lets the null check smart-cast it for the dialog's parts.
    val target = stockTargetProduct.value
    if (showStockDialog.value && target != null) {
        AlertDialog(
            onDismissRequest = { showStockDialog.value = false },
            title = { Text("Añadir stock") },
            text = {
                StockDialogBodyContent(
                    target, stockToAddInput,
                    label = { Text("Cantidad a añadir") },
                    placeholder = { Text("0") }
                )
            },
            confirmButton = {
                StockAddButtonContent(
                    scope, target, context, db, stockToAddInput, showStockDialog, stockTargetProduct
                ) { Text("Añadir") }
            },
            dismissButton = {
                StockDialogCloseContent(showStockDialog, stockTargetProduct) { Text("Cancelar") }
            }
        )
    }

    // If productToDelete is null while the flag is set, the message shows an empty name in the
    // quotes.
    if (showDeleteConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirmDialog.value = false },
            title = { Text("Eliminar producto") },
            text = { Text("¿Eliminar \"${productToDelete.value?.name ?: ""}\" del catálogo?") },
            confirmButton = {
                ComposePart(ProductsSectionDeleteContent(scope, context, db, productToDelete, showDeleteConfirmDialog))
            },
            dismissButton = { ComposePart(ProductsSectionDeleteCancel(showDeleteConfirmDialog, productToDelete)) }
        )
    }
}

/** One row of the product list (ProductsSectionScreenContent), drawn by ProductItemContent. */
@Composable
internal fun LazyItemScope.ProductListItem(
    product: ProductEntity,
    editingProduct: MutableState<ProductEntity?>,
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
    // The row's single product is passed as a one-element list, and the function is invoked with
    // this item scope and the current composer.
    ProductItemContent(
        listOf(product), editingProduct, codigoBarras, descripcion, aGranelChecked, porPiezaChecked,
        costoBase, precioVenta, precioMayoreo, stockInput, seleccionadoDepto, showFloatingDialog,
        stockTargetProduct, stockToAddInput, showStockDialog, productToDelete, showDeleteConfirmDialog
    ).invoke(this, 0, currentComposer, 0)
}

// Form items of ProductsLazyColumnContent.
@Composable
internal fun LazyItemScope.CodigoBarrasItem(codigoBarras: MutableState<String>) =
    ProductsSectionCodigoBarrasField(codigoBarras)(this)

/**
 * This passes changed = 0, so the field's skip test (0 and 0x11 is 0, never 16) always fails, and
 * the row body runs on every recomposition of this item.
 */
@Composable
internal fun LazyItemScope.DescripcionItem(descripcion: MutableState<String>) =
    ProductsSectionDescripcionField(descripcion).invoke(this, currentComposer, 0)

/**
 * The department menu item is likewise invoked with changed = 0 and gets the options list as
 * given.
 */
@Composable
internal fun LazyItemScope.DeptoMenuItem(
    seleccionadoDepto: MutableState<String>,
    expandedDeptoMenu: MutableState<Boolean>,
    deptoOptions: List<String>
) = ProductsSectionScreenDeptoItem(seleccionadoDepto, expandedDeptoMenu, deptoOptions).invoke(this, currentComposer, 0)

/**
 * The per-piece and bulk states are passed together to a single toggle row.
 */
@Composable
internal fun LazyItemScope.TipoVentaItem(porPiezaChecked: MutableState<Boolean>, aGranelChecked: MutableState<Boolean>) =
    ProductsSectionScreenToggleRow(porPiezaChecked, aGranelChecked).invoke(this, currentComposer, 0)

// The products section's remembered states, as the screen's parts reach them.
fun getProductSearchQuery(state: MutableState<*>): String = state.value as String
/**
 * Every setter in this group writes through the private set below, so none of them checks the
 * value against the state's real type.
 */
fun setProductSearchQuery(state: MutableState<*>, value: String) = set(state, value)
fun setAppliedSearchQuery(state: MutableState<*>, value: String) = set(state, value)
fun setEditingProduct(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setCodigoBarras(state: MutableState<*>, value: String) = set(state, value)
/**
 * A state that holds anything other than a String throws ClassCastException here.
 */
fun getDescripcion(state: MutableState<*>): String = state.value as String
fun setDescripcion(state: MutableState<*>, value: String) = set(state, value)
/**
 * The Boolean getters fail the same way if a non-Boolean value was stored through set.
 */
fun isPorPiezaChecked(state: MutableState<*>): Boolean = state.value as Boolean
fun setPorPiezaChecked(state: MutableState<*>, value: Boolean) = set(state, value)
fun isAGranelChecked(state: MutableState<*>): Boolean = state.value as Boolean
fun setAGranelChecked(state: MutableState<*>, value: Boolean) = set(state, value)
fun setCostoBase(state: MutableState<*>, value: String) = set(state, value)
fun setPrecioVenta(state: MutableState<*>, value: String) = set(state, value)
fun setPrecioMayoreo(state: MutableState<*>, value: String) = set(state, value)
fun setStockInput(state: MutableState<*>, value: String) = set(state, value)
fun getSeleccionadoDepto(state: MutableState<*>): String = state.value as String
fun setSeleccionadoDepto(state: MutableState<*>, value: String) = set(state, value)
fun isExpandedDeptoMenu(state: MutableState<*>): Boolean = state.value as Boolean
fun setExpandedDeptoMenu(state: MutableState<*>, value: Boolean) = set(state, value)
fun setShowFloatingDialog(state: MutableState<*>, value: Boolean) = set(state, value)
/**
 * The nullable cast lets a null state value through, giving null rather than throwing.
 */
fun getProductToDelete(state: MutableState<*>): ProductEntity? = state.value as ProductEntity?
fun setProductToDelete(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setShowDeleteConfirmDialog(state: MutableState<*>, value: Boolean) = set(state, value)

// The same states under the names the form's parts call their setters by.
fun setProductFormVisible(state: MutableState<*>, value: Boolean) = set(state, value)
/**
 * These names write the same kinds of states as the setters above and go through the same
 * unchecked set.
 */
fun setStockDialogVisible(state: MutableState<*>, value: Boolean) = set(state, value)
fun setProductBeingEdited(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setStockTargetProduct(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setProductPendingDelete(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setDeleteConfirmVisible(state: MutableState<*>, value: Boolean) = set(state, value)
fun fillCodigoBarras(state: MutableState<*>, value: String) = set(state, value)
fun fillDescripcion(state: MutableState<*>, value: String) = set(state, value)
fun fillPorPieza(state: MutableState<*>, value: Boolean) = set(state, value)
fun fillAGranel(state: MutableState<*>, value: Boolean) = set(state, value)
fun fillCostoBase(state: MutableState<*>, value: String) = set(state, value)
fun fillPrecioVenta(state: MutableState<*>, value: String) = set(state, value)
fun fillPrecioMayoreo(state: MutableState<*>, value: String) = set(state, value)
fun fillStockInput(state: MutableState<*>, value: String) = set(state, value)
fun fillSeleccionadoDepto(state: MutableState<*>, value: String) = set(state, value)
/**
 * This writes the stock dialog's text field, which is separate from the form's stockInput.
 */
fun setStockToAddInput(state: MutableState<*>, value: String) = set(state, value)

// Departments section states.
fun getProductsList(state: State<*>): List<ProductEntity> {
    // Only the list itself is cast. Its elements are not checked, so a wrong element type fails
    // only where an element is used.
    @Suppress("UNCHECKED_CAST")
    return state.value as List<ProductEntity>
}
/**
 * Null means no department is marked for deletion.
 */
fun getDeptoToDelete(state: MutableState<*>): String? = state.value as String?
fun setDeptoToDelete(state: MutableState<*>, value: String?) = set(state, value)
/**
 * This is the text of the new department's name, read from and written to a MutableState<String>.
 */
fun getNuevoDepartamentoNombre(state: MutableState<*>): String = state.value as String
fun setNuevoDepartamentoNombre(state: MutableState<*>, value: String) = set(state, value)
fun setShowAddDeptDialog(state: MutableState<*>, value: Boolean) = set(state, value)

/**
 * The unchecked cast to MutableState<Any?> accepts any value, so a String written into a Boolean
 * state is stored without complaint and fails later at that state's typed getter.
 */
@Suppress("UNCHECKED_CAST")
private fun set(state: MutableState<*>, value: Any?) {
    (state as MutableState<Any?>).value = value
}

/** The icons the products and departments sections' labels show. */
internal object SectionIcons {
    /**
     * Each icon is a getter, so every read goes back to the Icons object instead of a field held
     * here.
     */
    val back get() = Icons.AutoMirrored.Filled.ArrowBack
    val add get() = Icons.Filled.Add
    val addStock get() = Icons.Filled.AddCircle
    val delete get() = Icons.Filled.Delete
    val clear get() = Icons.Filled.Clear
    val dropDown get() = Icons.Filled.ArrowDropDown
}

/** A composable lambda as the raw function its callers take (no arity check on the cast). */
@Suppress("UNCHECKED_CAST")
internal fun <F> asRawFunction(lambda: Any?): F = lambda as F
