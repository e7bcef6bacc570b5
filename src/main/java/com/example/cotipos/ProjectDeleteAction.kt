/*
 * Deletes the project held in projectToDelete through the DAO, then clears that state.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState

suspend fun ProjectDeleteAction(
    dao: ProjectDao,
    projectToDelete: MutableState<ProjectWithTotal?>,
) {
    // Throws if projectToDelete is null, so a project must be pending first.
    val project = projectToDelete.value!!
    dao.deleteProject(com.example.cotipos.ProjectEntity(id = project.id, name = project.name))
    // The state is reset only after deleteProject returns, so if the call throws, the pending
    // project stays in place.
    projectToDelete.value = null
}
