@file:JvmName("CotizaSectionScreenKt")
@file:JvmMultifileClass

package com.example.cotipos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext

/**
 * The quotes section that settings open (main device only): a tab with the quotes, whose cards open
 * a quote's detail, and a tab with the supplies they are made of. Back leaves the detail first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CotizaSectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val openProject = remember { mutableStateOf<ProjectEntity?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(openProject.value?.let { "Cotización" } ?: "Cotizador") },
                navigationIcon = {
                    IconButton(onClick = ActionStateDispatcher(onBack, openProject, 0) as () -> Unit) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            val project = openProject.value
            if (project != null) {
                ProjectDetailScreen(project, db)
            } else {
                TabRow(selectedTabIndex = selectedTab.intValue) {
                    Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = { Text("Cotizaciones") })
                    Tab(selected = selectedTab.intValue == 1, onClick = ValueActionDispatcher(selectedTab, 0) as () -> Unit, text = { Text("Insumos") })
                }
                Box {
                    if (selectedTab.intValue == 0) {
                        ProjectsScreen(db.projectDao(), onProjectClick = { openProject.value = it })
                    } else {
                        InventoryScreen(db.productDao())
                    }
                }
            }
        }
    }
}

/** The quotes list's item key. */
fun projectKey(project: ProjectWithTotal): Any = project.id

/** Back: closes the open quote, or leaves the section when none is open. */
fun closeQuoteOrLeaveCotiza(onBack: () -> Unit, openProject: MutableState<*>): Any {
    if (openProject.value != null) (openProject as MutableState<ProjectEntity?>).value = null else onBack()
    return Unit
}

/** The top bar's back button. */
internal object CotizaBackButtonClick {
    @JvmStatic
    fun goBackFromCotiza(onBack: () -> Unit, openProject: MutableState<*>): Any =
        closeQuoteOrLeaveCotiza(onBack, openProject)
}

/** The supplies tab. */
internal object CotizaSuppliesTabClick {
    @JvmStatic
    fun selectInsumosTab(selectedTab: MutableIntState): Any {
        selectedTab.intValue = 1
        return Unit
    }
}

/** The new-quote dialog's dismissal (and its "Cancelar"). */
fun toggleQuoteDialog(dialog: MutableState<*>): Any = toggleDialog(dialog)

/** Closes the dialog [closing] and opens [opening] in its place. */
fun swapQuoteDialogs(closing: MutableState<*>, opening: MutableState<*>): Any {
    closeDialog(closing)
    return openDialog(opening)
}

/** A quote list: the quotes whose name holds the search; a card opens its quote, the trash marks it. */
internal object CotizaProjectListContent {
    @JvmStatic
    fun projectListContent(
        projects: State<*>, searchQuery: MutableState<*>, openProject: MutableState<*>, projectToDelete: MutableState<*>, scope: LazyListScope
    ): Any {
        val filtered = (projects.value as List<ProjectWithTotal>).filter { it.name.contains(searchQuery.value as String, ignoreCase = true) }
        val open = { project: ProjectEntity -> (openProject as MutableState<ProjectEntity?>).value = project }
        ProjectsScreenContent.populateLazyColumn(
            filtered, { OpenProjectClick(open, it)() }, projectToDelete as MutableState<ProjectWithTotal?>, scope
        )
        return Unit
    }
}

/** A new quote from the name typed (30% margin); the dialog closes once it is stored. */
internal object CotizaNewQuoteSaveAction {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun generateQuoteTicket(projectNameInput: MutableState<*>, scope: CoroutineScope, context: Context, db: AppDatabase, showDialog: MutableState<*>): Any {
        NewProjectSaveButton.saveNewProject(scope, projectNameInput as MutableState<String>, db.projectDao(), showDialog as MutableState<Boolean>)
        return Unit
    }
}

/** Deletes the quote marked in [projectToDelete] and closes the confirmation. */
internal object CotizaDeleteQuoteAction {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun confirmQuoteAction(projectToDelete: MutableState<*>, scope: CoroutineScope, context: Context, db: AppDatabase, showDialog: MutableState<*>): Any {
        deleteMarkedProject(scope, db.projectDao(), projectToDelete)
        (showDialog as MutableState<Boolean>).value = false
        return Unit
    }
}

/** The quote's amount dialog dismissed: no ingredient is being edited, the field is cleared. */
internal object QuoteIngredientDialogDismiss {
    @JvmStatic
    fun dismissQuoteDialog(editingIngredient: MutableState<*>, amountInput: MutableState<*>): Any {
        setEditingIngredient(editingIngredient, null)
        setAmountInput(amountInput, "")
        return Unit
    }
}
