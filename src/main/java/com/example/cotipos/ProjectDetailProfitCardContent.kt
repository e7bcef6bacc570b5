/*
 * Builds the body of the project's profit card, showing the base ingredient cost, an editable
 * profit field and the sale price given by the caller. Every edit goes into the shared profitInput
 * state, and any edit that parses launches updateProjectProfitAndSync. The class is not a function
 * type, and its invoke takes the card's ColumnScope.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProjectDetailProfitCardContent(
    private val totalIngredientCost: Double,
    private val scope: CoroutineScope,
    private val projectDao: ProjectDao,
    private val project: ProjectEntity,
    private val context: Context,
    private val suggestedPrice: Double,
    private val profitInput: MutableState<String>,
    private val db: AppDatabase
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Costo Base: $" + String.format("%.2f", totalIngredientCost))
            OutlinedTextField(
                value = profitInput.value,
                onValueChange = {
                    profitInput.value = it
                    // Only a parseable value is stored and synced
                    val value = it.toDoubleOrNull()
                    if (value != null) {
                        // Each parseable keystroke launches its own update, so typing "15" sends
                        // 1.0 and then 15.0.
                        scope.launch {
                            updateProjectProfitAndSync(projectDao, project, value, context, db)
                        }
                    }
                },
                modifier = Modifier.width(120.dp),
                label = { Text("Ganancia") },
                singleLine = true
            )
            // suggestedPrice is fixed for this instance and is not recomputed from the profit
            // field here. For example, 12.5 shows "PRECIO VENTA: $12.50".
            Text(
                "PRECIO VENTA: $%.2f".format(suggestedPrice),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
