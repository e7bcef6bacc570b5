/*
 * Shows the project name as a full-width outlined text field labelled in Spanish. The field
 * displays projectNameInput's current value and sends each edit to a SwitchedStringFunction built
 * from that same state and the number 4. Because the text lives in the MutableState rather than in
 * the field, it persists across recompositions.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Binds projectNameInput to the text field. NewProjectSaveButton reads that state and clears it
 * after saving.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProjectNameField(
    private val projectNameInput: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // The cast gives SwitchedStringFunction the (String) -> Unit type that onValueChange
        // expects; each keystroke goes through that object instead of an inline lambda.
        OutlinedTextField(value = projectNameInput.value, onValueChange = SwitchedStringFunction(projectNameInput, 4) as (String) -> Unit, modifier = Modifier.fillMaxWidth(), label = { Text("Nombre del proyecto") })
    }

    companion object {
        private fun setProjectNameInput(
            projectNameInput: MutableState<String>,
            value: String,
        ) {
            // Overwrites the whole text, so any string is stored as given, including an empty one.
            projectNameInput.value = value
        }
    }
}
