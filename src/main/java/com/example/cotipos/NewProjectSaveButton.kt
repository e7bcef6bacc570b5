/*
 * Shows the "Nueva cotizacion" button and holds the save step for a new project. A non-blank name
 * in projectNameInput is inserted through the ProjectDao in a coroutine on the given scope. After
 * that the input is emptied and showAddProject is set to false.
 */
package com.example.cotipos

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewProjectSaveButton(
    private val scope: CoroutineScope,
    private val projectDao: ProjectDao,
    private val projectNameInput: MutableState<String>,
    private val showAddProject: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Button(onClick = SwitchedProjectAction(scope, projectNameInput, projectDao, showAddProject) as () -> Unit) {
            Text(text = "Nueva cotizacion")
        }
    }

    companion object {
        private fun saveNewProjectIfNamed(
            scope: CoroutineScope,
            projectNameInput: MutableState<String>,
            dao: ProjectDao,
            showAddProject: MutableState<Boolean>,
        ) {
            // A blank or whitespace-only name, e.g. "  ", does nothing: there is no insert, and
            // the form stays open.
            if (projectNameInput.value.isNotBlank()) {
                scope.launch {
                    // New projects start with a 30% profit margin.
                    dao.insertProject(ProjectEntity(name = projectNameInput.value, profitPercentage = 30.0))
                    // These run only after insertProject returns, so if it throws, the typed name
                    // and the open form are both kept.
                    projectNameInput.value = ""
                    showAddProject.value = false
                }
            }
        }

        /**
         * Public entry for the private check-and-save, under a fixed JVM name.
         */
        @JvmName("saveNewProject")
        fun saveNewProject(
            scope: CoroutineScope,
            projectNameInput: MutableState<String>,
            dao: ProjectDao,
            showAddProject: MutableState<Boolean>,
        ) = saveNewProjectIfNamed(scope, projectNameInput, dao, showAddProject)
    }
}
