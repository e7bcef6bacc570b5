/*
 * Builds the departments screen and its two dialogs from one product list that Room streams as a
 * flow. The department names are derived from that list on every recomposition. The list content
 * marks a department in deptoToDelete and raises showDeleteConfirmDialog, and the confirmation
 * dialog reads both. SwitchedUnaryAction adapts a one-argument function call into the list's item
 * builder. DepartmentsSectionDeleteCoroutine wraps DeleteDepartmentJob as a suspend block for
 * launching. The file annotations place these top-level functions in the shared MainActivityKt
 * facade class.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Departments section: the departments the catalog names with their product counts, a dialog to
 * add one (through its placeholder product) and the confirmation that deletes one with its products.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepartmentsSectionScreen(onBack: () -> Unit) {
    // Remembered, so the database is looked up only once while this screen stays in the
    // composition.
    val context = LocalContext.current
    // getDatabase needs a Context, which is why this lookup comes after LocalContext is read.
    val db = remember { AppDatabase.getDatabase(context) }
    // Jobs resume on the main thread, where their toasts and state writes belong.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The flow itself is remembered so recomposition keeps collecting the same query. Until its
    // first emission the list is empty, so the screen can briefly show no departments.
    val productsList = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList())
    // Null means no department is marked for deletion, and the dialog text then shows an empty
    // name.
    val deptoToDelete = remember { mutableStateOf<String?>(null) }
    // The delete confirmation is shown only while this is true.
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }
    // Dismissing the add dialog only hides it, so any name already typed here is still present
    // when the dialog reopens.
    val nuevoDepartamentoNombre = remember { mutableStateOf("") }
    // The add dialog is shown only while this is true.
    val showAddDeptDialog = remember { mutableStateOf(false) }
    // Recomputed on every recomposition from the collected products, so an added or deleted
    // department shows once the flow emits again.
    val sortedDepartments = departmentNames(productsList.value)

    // The list receives the Scaffold padding so its content stays clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposePart(DepartmentsTopBarTitle) },
                navigationIcon = { ComposePart(DepartmentsBackButtonContent { onBack() }) }
            )
        },
        floatingActionButton = { ComposePart(AddDepartmentDialogContent(nuevoDepartamentoNombre, showAddDeptDialog)) }
    ) { padding ->
        DepartmentsListContent(sortedDepartments, productsList, deptoToDelete, showDeleteConfirmDialog)
            .invoke(padding, currentComposer, 0)
    }

    // Both dialogs are composed after the Scaffold, so they appear over it when their flags are
    // set.
    if (showAddDeptDialog.value) {
        // The confirm button gets scope, context and db so the new department can be stored from a
        // launched job.
        AlertDialog(
            onDismissRequest = { showAddDeptDialog.value = false },
            title = { Text("Nuevo departamento") },
            text = { ComposePart(DepartmentNameContent(nuevoDepartamentoNombre)) },
            confirmButton = { ComposePart(AddDepartmentContent(scope, context, db, nuevoDepartamentoNombre, showAddDeptDialog)) },
            dismissButton = { ComposePart(HideDialogContent(showAddDeptDialog)) }
        )
    }

    // The dialog reads deptoToDelete when it is composed, so the department must be marked before
    // the flag is raised.
    if (showDeleteConfirmDialog.value) {
        // Both the dismiss action and the dismiss button receive the flag and the marked
        // department.
        AlertDialog(
            onDismissRequest = SwitchedNullaryAction(showDeleteConfirmDialog, deptoToDelete, 3) as () -> Unit,
            title = { Text("Eliminar departamento") },
            text = { Text("Se eliminarán el departamento \"${deptoToDelete.value ?: ""}\" y todos sus productos.") },
            confirmButton = {
                ComposePart(
                    DepartmentsSectionDeleteContent(scope, productsList, context, db, deptoToDelete, showDeleteConfirmDialog)
                )
            },
            dismissButton = { ComposePart(DeleteConfirmDialogContent(showDeleteConfirmDialog, deptoToDelete)) }
        )
    }
}

/** The department list's builder: a header, then one card per department. */
internal class SwitchedUnaryAction(
    private val sortedDepartments: List<String>,
    private val productsList: State<Any?>,
    private val deptoToDelete: MutableState<*>,
    private val showDeleteConfirmDialog: MutableState<*>,
    @Suppress("unused") private val mode: Int
) : (Any?) -> Any? {
    /**
     * The untyped argument is cast to LazyListScope; any other type fails here with a
     * ClassCastException.
     */
    override fun invoke(scope: Any?): Any? = DepartmentsListContent.runAddDepartmentItems(
        sortedDepartments, productsList, deptoToDelete, showDeleteConfirmDialog, scope as LazyListScope
    )
}

/** The launched job of the delete-department confirmation (DeleteDepartmentJob). */
internal fun DepartmentsSectionDeleteCoroutine(
    deptoToDelete: MutableState<*>,
    context: Context,
    productsList: State<Any?>,
    db: AppDatabase,
    userId: Int,
    userName: String,
    showDeleteConfirmDialog: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend CoroutineScope.() -> Any? = {
    DeleteDepartmentJob(deptoToDelete, context, productsList, db, userId, userName, showDeleteConfirmDialog).invoke()
}
