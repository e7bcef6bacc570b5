/*
 * Renders the confirm button of the add-ingredient dialog. On click it parses the typed amount
 * and, if the check passes, inserts a project ingredient row in a coroutine, closes the dialog and
 * syncs the project. The state holders are shared with the dialog's inputs and with
 * AddIngredientDismissContent, which clears the same flag.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddIngredientButtonContent(
    private val scope: CoroutineScope,
    private val projectDao: ProjectDao,
    private val project: ProjectEntity,
    private val context: Context,
    private val amountInput: MutableState<String>,
    private val selectedInsumoId: MutableIntState,
    private val db: AppDatabase,
    private val showAddIngredient: MutableState<Boolean>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Text that does not parse becomes 0.0 and is ignored, so "abc" or an empty field does
        // nothing, while "2.5" is accepted once an insumo other than the -1 marker is chosen.
        Button(onClick = {
            val amount = amountInput.value.toDoubleOrNull() ?: 0.0
            // Requires a selected insumo and a positive amount
            if (selectedInsumoId.intValue != -1 && amount > 0.0) {
                scope.launch {
                    projectDao.insertIngredient(
                        ProjectIngredientEntity(
                            projectId = project.id,
                            productId = selectedInsumoId.intValue,
                            amountUsed = amount
                        )
                    )
                    // The dialog closes only after the insert returns, so it stays open while the
                    // row is being written.
                    showAddIngredient.value = false
                    // Sync runs after the insert, so the new ingredient is already stored when the
                    // project is sent.
                    SyncRepository.syncProjectToServer(context, db, project)
                }
            }
        }) {
            Text("Agregar")
        }
    }
}
