/*
 * Renders the trailing part of an ingredient row: the ingredient's line cost and a delete button.
 * Deleting runs in a coroutine on the given scope, removing the row by its id through the DAO and
 * then syncing the whole project, so the server gets the project without that ingredient.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IngredientRowContent(
    private val item: IngredientWithDetails,
    private val scope: CoroutineScope,
    private val projectDao: ProjectDao,
    private val context: Context,
    private val project: ProjectEntity,
    private val db: AppDatabase
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Line cost is amount times unit price with two decimals. For example, 1.5 × 4.0 shows
            // "$6.00". String.format uses the default locale, so the separator may be a comma.
            val textAmount = "\$" + String.format("%.2f", item.amountUsed * item.price)
            Text(textAmount)
            IconButton(onClick = {
                // Removes the ingredient, then pushes the project to the server
                scope.launch {
                    projectDao.deleteIngredientById(item.id)
                    // This call runs only after the delete has returned.
                    SyncRepository.syncProjectToServer(context, db, project)
                }
            }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
