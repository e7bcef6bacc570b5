package com.example.cotipos

import androidx.compose.runtime.MutableState

// Al pulsar eliminar guarda el proyecto en projectToDelete.
internal class MarkProjectForDeleteClick(
    private val item: ProjectWithTotal,
    private val projectToDelete: MutableState<ProjectWithTotal?>
) : Function0<Unit> {
    override fun invoke() {
        // Only records the item; it never clears projectToDelete back to null.
        setProjectToDelete(projectToDelete, item)
    }
}
