/*
 * Builds the Compose screens for the quotes list, a single quote's detail and the supplies
 * inventory, plus small helpers that read and write MutableState through unchecked casts. Each
 * screen collects a DAO Flow into state and filters it by a search string kept in remembered
 * state. It shows AlertDialogs whose visibility follows a Boolean or a nullable marked item.
 * Writes run in coroutines launched in the screen's rememberCoroutineScope. When an ingredient is
 * added, SyncRepository.syncProjectToServer runs after the insert. JvmName with JvmMultifileClass
 * places these top-level functions in the MainActivityKt facade class.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The quotes list: search, one card per quote, a button for a new quote (30% margin) and delete. */
@Composable
fun ProjectsScreen(projectDao: ProjectDao, onProjectClick: (ProjectEntity) -> Unit) {
    // Jobs launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps one Flow across recompositions. Without it, each recomposition would build a
    // new Flow and restart collection. The list is empty until the first emission.
    val projects = remember { projectDao.getProjectsWithTotal() }.collectAsState(initial = emptyList())
    val searchQuery = remember { mutableStateOf("") }
    val showAddProject = remember { mutableStateOf(false) }
    val projectNameInput = remember { mutableStateOf("") }
    val projectToDelete = remember { mutableStateOf<ProjectWithTotal?>(null) }
    // Recomputed on every recomposition. An empty query matches every quote, and matching ignores
    // case: "mesa" matches "Mesa Grande".
    val filtered = projects.value.filter { it.name.contains(searchQuery.value, ignoreCase = true) }

    Scaffold(floatingActionButton = { ComposePart(AddProjectFabContent(showAddProject)) }) { padding ->
        ProjectsScreenContent(
            filtered,
            { OpenProjectClick(onProjectClick, it)() },
            searchQuery,
            projectToDelete
        )(padding)
    }

    // The new-quote dialog exists only while this flag is true.
    if (showAddProject.value) {
        AlertDialog(
            onDismissRequest = SwitchedStateAction(showAddProject, 22) as () -> Unit,
            title = { Text("Nueva cotización") },
            text = { ProjectNameField(projectNameInput)() },
            confirmButton = { NewProjectSaveButton(scope, projectDao, projectNameInput, showAddProject)() },
            dismissButton = { TextButton(onClick = SwitchedStateAction(showAddProject, 22) as () -> Unit) { Text("Cancelar") } }
        )
    }
    // A non-null marked quote opens the confirm dialog. Setting the value back to null, on dismiss
    // or cancel, closes it.
    projectToDelete.value?.let { project ->
        AlertDialog(
            onDismissRequest = { projectToDelete.value = null },
            title = { Text("Eliminar cotización") },
            text = { Text("¿Eliminar \"${project.name}\"?") },
            confirmButton = { ComposePart(DeleteProjectConfirmButton(scope, projectDao, projectToDelete)) },
            dismissButton = { TextButton(onClick = { projectToDelete.value = null }) { Text("Cancelar") } }
        )
    }
}

/**
 * One quote: its ingredients (supplies and amounts, tap to edit the amount, trash to remove),
 * the profit card (cost, margin, suggested price) and a button to add an ingredient.
 */
@Composable
fun ProjectDetailScreen(project: ProjectEntity, db: AppDatabase) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val projectDao = db.projectDao()
    // Keyed on project.id, so opening a different quote builds a new ingredient Flow rather than
    // keeping the old binding.
    val ingredients = remember(project.id) { projectDao.getIngredientsForProject(project.id) }
        .collectAsState(initial = emptyList())
    val products = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList())
    val editingIngredient = remember { mutableStateOf<IngredientWithDetails?>(null) }
    val amountInput = remember { mutableStateOf("") }
    // Keyed on project.id and seeded from the stored value: 30.0 shows as "30.0". Edits reset when
    // another project is shown.
    val profitInput = remember(project.id) { mutableStateOf(project.profitPercentage.toString()) }
    val showAddIngredient = remember { mutableStateOf(false) }
    val insumoSearch = remember { mutableStateOf("") }
    // -1 means no supply is selected. addIngredientAndSync refuses to insert while the value is
    // -1.
    val selectedInsumoId = remember { mutableIntStateOf(-1) }
    val newAmountInput = remember { mutableStateOf("") }

    // Summed on the client from the listed rows: amounts 2 at 1.5 and 3 at 4 give 15.0.
    val totalIngredientCost = ingredients.value.sumOf { it.amountUsed * it.price }
    // Text that does not parse, such as "" or "30,5", falls back to the stored percentage. A
    // half-typed value therefore never drops the price to the bare cost.
    val profit = profitInput.value.toDoubleOrNull() ?: project.profitPercentage
    // current carries the typed margin, with the same id and name, to the row, card and dialog
    // helpers below.
    val current = project.copy(profitPercentage = profit)
    // With cost 15.0 and margin 30, the price is 15 × 1.3 = 19.5. A margin of 0 gives the bare
    // cost.
    val suggestedPrice = totalIngredientCost * (1 + profit / 100)

    // Clears the search, the selection and the amount before opening the add dialog, so a previous
    // pick does not carry over.
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = {
                insumoSearch.value = ""
                selectedInsumoId.intValue = -1
                newAmountInput.value = ""
                showAddIngredient.value = true
            }) { Icon(Icons.Default.Add, contentDescription = "Agregar insumo") }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Text(project.name)
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                ProjectDetailProfitCardContent(
                    totalIngredientCost, scope, projectDao, current, context, suggestedPrice, profitInput, db
                )(this)
            }
            val rows = ingredients.value
            LazyColumn {
                // Rows are keyed by ingredient id, so deleting or editing one row keeps the other
                // rows' state attached to the right item.
                items(rows.size, key = { rows[it].id }) { index ->
                    IngredientListItemContent(
                        rows, editingIngredient, amountInput, scope, projectDao, context, current, db
                    )(this, index, currentComposer, 0)
                }
            }
        }
    }

    // The edit dialog is tied to a non-null editingIngredient rather than a separate flag.
    if (editingIngredient.value != null) {
        AlertDialog(
            onDismissRequest = SwitchedNullaryAction(editingIngredient, amountInput, 2) as () -> Unit,
            title = { Text("Editar cantidad") },
            text = { ComposePart(IngredientAmountDialogContent(editingIngredient, amountInput)) },
            confirmButton = {
                ComposePart(
                    IngredientAmountConfirmButton(scope, projectDao, current, context, amountInput, db, editingIngredient)
                )
            },
            dismissButton = {
                TextButton(onClick = SwitchedNullaryAction(editingIngredient, amountInput, 2) as () -> Unit) { Text("Cancelar") }
            }
        )
    }
    if (showAddIngredient.value) {
        // Only products whose department is exactly "Insumos" are offered. The list is recomputed
        // on each recomposition while the dialog is open.
        val insumos = products.value.filter { it.department == "Insumos" }
        AlertDialog(
            onDismissRequest = { showAddIngredient.value = false },
            title = { Text("Agregar insumo") },
            text = { ComposePart(ProjectDetailScreenContent(insumoSearch, insumos, selectedInsumoId, newAmountInput)) },
            confirmButton = {
                AddIngredientButtonContent(
                    scope, projectDao, current, context, newAmountInput, selectedInsumoId, db, showAddIngredient
                )()
            },
            dismissButton = { AddIngredientDismissContent(showAddIngredient)() }
        )
    }
}

/** The supplies ("Insumos"): search, a card per supply with its cost, and a dialog to add one. */
@Composable
fun InventoryScreen(productDao: ProductDao) {
    val scope = rememberCoroutineScope()
    val products = remember { productDao.getAllProducts() }.collectAsState(initial = emptyList())
    val searchQuery = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }
    val editingProduct = remember { mutableStateOf<ProductEntity?>(null) }
    val productName = remember { mutableStateOf("") }
    val productPrice = remember { mutableStateOf("") }
    val productToDelete = remember { mutableStateOf<ProductEntity?>(null) }
    // Both conditions must hold: the department check is case-sensitive, while the name match
    // ignores case.
    val filtered = products.value.filter {
        it.department == "Insumos" && it.name.contains(searchQuery.value, ignoreCase = true)
    }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = {
                editingProduct.value = null
                productName.value = ""
                productPrice.value = ""
                showDialog.value = true
            }) { Icon(Icons.Default.Add, contentDescription = "Agregar insumo") }
        }
    ) { padding ->
        InventoryListContent(filtered, searchQuery)(padding, currentComposer, 0)
    }

    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            title = { Text(if (editingProduct.value == null) "Nuevo insumo" else "Editar insumo") },
            text = { ComposePart(InventoryScreenNameFields(productName, productPrice)) },
            confirmButton = {
                ComposePart(InventoryScreenSaveAction(scope, productDao, productPrice, productName, editingProduct, showDialog))
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text("Cancelar") } }
        )
    }
    // Same marked-item pattern as for quotes: a non-null product shows the confirm dialog, and
    // null closes it.
    productToDelete.value?.let { product ->
        AlertDialog(
            onDismissRequest = { productToDelete.value = null },
            title = { Text("Eliminar insumo") },
            text = { Text("¿Eliminar \"${product.name}\"?") },
            confirmButton = { ComposePart(InventoryScreenDeleteAction(scope, productDao, productToDelete)) },
            dismissButton = { TextButton(onClick = { productToDelete.value = null }) { Text("Cancelar") } }
        )
    }
}

/** The supplies list's rows (the supplies list content). */
internal object SuppliesListRowsContent {
    @JvmStatic
    fun insumoListItems(list: List<*>, scope: LazyListScope): Any =
        InventoryListContent.populateProductList(list as List<ProductEntity>, scope)
}

/** The add-ingredient dialog's supplies to pick from (one selectable row each). */
internal object IngredientPickerListContent {
    @JvmStatic
    fun listProjectItems(list: List<*>, selectedInsumoId: MutableIntState, scope: LazyListScope): Any =
        ProjectDetailScreenContent.buildInsumoList(list as List<ProductEntity>, selectedInsumoId, scope)
}

/** The delete button's task: deletes the quote marked in [projectToDelete]. */
internal fun ProjectDeletionTask(
    projectDao: ProjectDao,
    projectToDelete: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    ProjectDeleteAction(projectDao, projectToDelete as MutableState<ProjectWithTotal?>)
}

/** The edit dialog's save task: stores the new amount and syncs the quote. */
internal fun MainActivityKtProjectDetailScreen7111(
    projectDao: ProjectDao,
    project: ProjectEntity,
    amount: Double,
    context: Context,
    db: AppDatabase,
    editingIngredient: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    updateIngredientAndSync(projectDao, project, amount, context, db, editingIngredient)
}

// Quotes list states
fun setShowAddProject(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

/**
 * Throws ClassCastException if the state holds something other than a String. The same holds for
 * every cast helper below.
 */
fun searchQueryValue(state: MutableState<*>): String = state.value as String

fun getSearchQuery(state: MutableState<*>): String = state.value as String

fun setSearchQuery(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

fun setProjectToDelete(state: MutableState<*>, value: ProjectWithTotal?) {
    (state as MutableState<ProjectWithTotal?>).value = value
}

// Quote detail states
fun getEditingIngredient(state: MutableState<*>): IngredientWithDetails? = state.value as IngredientWithDetails?

fun editingIngredientValue(state: MutableState<*>): IngredientWithDetails? = state.value as IngredientWithDetails?

fun setEditingIngredient(state: MutableState<*>, value: IngredientWithDetails?) {
    (state as MutableState<IngredientWithDetails?>).value = value
}

fun amountInputValue(state: MutableState<*>): String = state.value as String

fun getAmountInput(state: MutableState<*>): String = state.value as String

fun setAmountInputValue(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

fun setAmountInput(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

fun getSelectedInsumoId(state: MutableIntState): Int = state.intValue

/**
 * Written through intValue, so readers of selectedInsumoId recompose on change without boxing.
 */
fun setSelectedInsumoId(state: MutableIntState, value: Int) {
    state.intValue = value
}

// Supplies states
fun inventorySearchQuery(state: MutableState<*>): String = state.value as String

fun setInventorySearchQuery(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

fun getInventoryProductName(state: MutableState<*>): String = state.value as String

fun inventoryProductName(state: MutableState<*>): String = state.value as String

fun setInventoryProductName(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

fun getInventoryProductPrice(state: MutableState<*>): String = state.value as String

fun setInventoryProductPrice(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}

/**
 * A null result means the dialog is creating a new supply rather than editing one.
 */
fun inventoryEditingProduct(state: MutableState<*>): ProductEntity? = state.value as ProductEntity?

fun setInventoryShowDialog(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

fun getInventoryProductToDelete(state: MutableState<*>): ProductEntity? = state.value as ProductEntity?

fun setInventoryProductToDelete(state: MutableState<*>, value: ProductEntity?) {
    (state as MutableState<ProductEntity?>).value = value
}

// The ingredient row's slots (headline, amount, line cost with delete), as composable parts.
internal fun MainActivityKtProjectDetailScreen12112(details: IngredientWithDetails): @Composable () -> Unit =
    { IngredientNameContent(details)() }

internal fun MainActivityKtProjectDetailScreen12113(details: IngredientWithDetails): @Composable () -> Unit =
    { IngredientAmountContent(details)() }

/**
 * Bundles everything the row's delete action needs, so the returned composable can delete the
 * ingredient and sync the quote.
 */
internal fun MainActivityKtProjectDetailScreen12114(
    details: IngredientWithDetails,
    scope: CoroutineScope,
    projectDao: ProjectDao,
    context: Context,
    project: ProjectEntity,
    db: AppDatabase,
): @Composable () -> Unit = { IngredientRowContent(details, scope, projectDao, context, project, db)() }

// Targets of the lambda-group cases of these screens.

/** The quote delete dialog's confirm: deletes the marked quote in [scope]. */
fun deleteMarkedProject(scope: CoroutineScope, projectDao: ProjectDao, projectToDelete: MutableState<*>) {
    // Launched with no continuation. The launched block calls ProjectDeleteAction with the marked
    // state.
    scope.launch(block = ProjectDeletionTask(projectDao, projectToDelete, null))
}

/** The supply delete dialog's confirm: deletes the marked supply in [scope]. */
fun deleteMarkedSupply(scope: CoroutineScope, productDao: ProductDao, productToDelete: MutableState<*>) {
    // The delete runs in the screen's scope, so it is cancelled if the screen leaves composition
    // before it finishes.
    scope.launch { deleteSelectedProduct(productDao, productToDelete) }
}

/** The add-ingredient dialog's "Agregar": the selected supply with a positive amount joins the quote. */
fun addIngredientAndSync(
    scope: CoroutineScope,
    amountInput: MutableState<*>,
    selectedInsumoId: MutableIntState,
    projectDao: ProjectDao,
    project: ProjectEntity,
    context: Context,
    db: AppDatabase,
    showAddIngredient: MutableState<*>,
) {
    // An unparsable amount becomes 0.0, which the check below then rejects.
    val amount = getAmountInput(amountInput).toDoubleOrNull() ?: 0.0
    // If no supply is selected, or the amount is "0", "-2" or "abc", the function returns without
    // launching, and the dialog stays open.
    if (getSelectedInsumoId(selectedInsumoId) == -1 || amount <= 0.0) return
    // Order matters: insert first, then close the dialog, then sync. If the insert throws, the
    // dialog stays open and the sync is not reached.
    scope.launch {
        projectDao.insertIngredient(
            ProjectIngredientEntity(projectId = project.id, productId = getSelectedInsumoId(selectedInsumoId), amountUsed = amount)
        )
        (showAddIngredient as MutableState<Boolean>).value = false
        SyncRepository.syncProjectToServer(context, db, project)
    }
}

/**
 * Used as the lazy-list key, so product ids must be unique within a list.
 */
fun productKey(product: ProductEntity): Any = product.id

fun setProjectNameInput(state: MutableState<*>, value: String) {
    (state as MutableState<String>).value = value
}
