/*
 * Binds a caller-owned string state to a full-width outlined text field for an address: the field
 * shows the state's current value and writes each edit straight back into it.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class AddressField(
    private val address: MutableState<String>
) {
    /**
     * Replaces the whole text on every keystroke; invoke passes the class's own state as the
     * argument.
     */
    private fun setAddress(address: MutableState<String>, it: String) {
        address.value = it
    }

    @Composable
    operator fun invoke() {
        val sAddress = address.value
        val modifierFillMaxWidth = Modifier.fillMaxWidth()
        OutlinedTextField(
            value = sAddress,
            onValueChange = { setAddress(address, it) },
            modifier = modifierFillMaxWidth,
            label = MainActivityComposableSlots.ticketSettingsAddressLabelSlot,
            placeholder = MainActivityComposableSlots.ticketSettingsAddressPlaceholderSlot,
            leadingIcon = MainActivityComposableSlots.ticketSettingsAddressIconSlot
        )
    }
}
