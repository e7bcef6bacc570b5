/*
 * Shows the business name from a caller-owned string state in a full-width outlined text field and
 * writes each edit back, so the field and every other reader of that state stay in step.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class BusinessNameField(
    private val businessName: MutableState<String>
) {
    private fun setBusinessName(businessName: MutableState<String>, it: String) {
        businessName.value = it
    }

    @Composable
    operator fun invoke() {
        // Reading the state during composition makes this field recompose whenever the name
        // changes, even when another part of the screen sets it.
        val sBusinessName = businessName.value
        val modifierFillMaxWidth = Modifier.fillMaxWidth()
        OutlinedTextField(
            value = sBusinessName,
            onValueChange = { setBusinessName(businessName, it) },
            modifier = modifierFillMaxWidth,
            label = MainActivityComposableSlots.ticketSettingsBusinessNameLabelSlot,
            placeholder = MainActivityComposableSlots.ticketSettingsBusinessNamePlaceholderSlot,
            leadingIcon = MainActivityComposableSlots.ticketSettingsBusinessNameIconSlot
        )
    }
}
