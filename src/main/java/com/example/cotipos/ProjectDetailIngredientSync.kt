/*
 * Writes a new amount for the ingredient being edited, keeping its id and product, then clears the
 * editing state and syncs the project to the server.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun updateIngredientAndSync(projectDao: ProjectDao, project: ProjectEntity, amount: Double, context: Context, db: AppDatabase, editingIngredient: MutableState<*>) {
    // The !! calls throw if nothing is being edited, before anything is written or synced.
    val ingredient = ProjectIngredientEntity(
        getEditingIngredient(editingIngredient)!!.id,
        project.id,
        getEditingIngredient(editingIngredient)!!.productId,
        amount
    )
    projectDao.updateIngredient(ingredient)
    // Runs only after the DAO write returns, so a failed update leaves the editing state set and
    // skips the sync.
    setEditingIngredient(editingIngredient, null)
    SyncRepository.syncProjectToServer(context, db, project)
}
