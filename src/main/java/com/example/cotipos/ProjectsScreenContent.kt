/*
 * Builds the projects screen: a heading, a search field bound to searchQuery, and a lazy list of
 * project cards. The list shows filteredProjects exactly as passed in, and nothing here filters it
 * by the query, so the caller must filter it. Each card shows the project's name, total cost,
 * profit percentage and a sale price derived from those two. Tapping a card calls onProjectClick.
 * The trash button only stores the project in projectToDelete, and ProjectDeleteAction later
 * deletes whatever that state holds.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class ProjectsScreenContent(
    private val filteredProjects: List<ProjectWithTotal>,
    private val onProjectClick: (ProjectWithTotal) -> Unit,
    private val searchQuery: MutableState<String>,
    private val projectToDelete: MutableState<ProjectWithTotal?>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // These local copies of the properties are what the lambdas below capture.
        val filteredProjects = filteredProjects
        val onProjectClick = onProjectClick
        val searchQuery = searchQuery
        val projectToDelete = projectToDelete
        // The caller's innerPadding is applied first, and the fixed 16dp margin is added inside
        // it.
        Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
            Text(text = "Mis Cotizaciones", style = MaterialTheme.typography.headlineSmall)
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = SwitchedStringFunction(searchQuery, 3) as (String) -> Unit,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                label = { Text("Buscar proyecto") },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchQuery.value.isNotEmpty()) {
                        // Setting the query to empty also removes this clear button, because it is
                        // drawn only while the query is non-empty.
                        IconButton(onClick = { searchQuery.value = "" }) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
            )
            // The list content comes from a dispatcher object built from the projects, the click
            // callback, the delete state and the number 2, cast to the LazyListScope receiver
            // type.
            LazyColumn(content = ScreenLambdaDispatcher(filteredProjects, onProjectClick, projectToDelete, 2) as (LazyListScope) -> Unit)
        }
    }

    companion object {
        fun updateSearchQuery(
            searchQuery: MutableState<String>,
            value: String,
        ) {
            // Writing the state makes every composable that reads searchQuery recompose with the
            // new text.
            searchQuery.value = value
        }

        @JvmName("populateLazyColumn")
        fun populateLazyColumn(
            filteredProjects: List<ProjectWithTotal>,
            onProjectClick: (ProjectWithTotal) -> Unit,
            projectToDelete: MutableState<ProjectWithTotal?>,
            lazyColumnScope: LazyListScope
        ) {
            // Emits one card per project in list order, with no explicit key, so rows are
            // identified by position.
            lazyColumnScope.items(filteredProjects) { project ->
                // Sale price: total cost plus the project's profit margin.
                val precioVenta = (project.profitPercentage / 100 + 1) * project.totalCost
                // The whole card is clickable, but the delete IconButton inside it handles its own
                // taps.
                Card(
                    onClick = { onProjectClick(project) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                ) {
                    ListItem(
                        headlineContent = {
                            Text(text = project.name, style = MaterialTheme.typography.titleLarge)
                        },
                        supportingContent = {
                            Column {
                                // String.format uses the default locale, so the decimal separator
                                // follows the device language.
                                Text(text = "Costos: ${String.format("%.2f", project.totalCost)}")
                                Text(text = "Ganancia: ${project.profitPercentage}%")
                            }
                        },
                        trailingContent = {
                            Column {
                                // The price is shown with two decimals, using the same locale rule
                                // as the cost.
                                Text(text = "Cotizacion: ${String.format("%.2f", precioVenta)}")
                                // This tap deletes nothing by itself; it only marks the project as
                                // pending deletion.
                                IconButton(onClick = { projectToDelete.value = project }) {
                                    Icon(imageVector = Icons.Default.Delete, contentDescription = "Eliminar")
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
