package com.example.cotipos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * RFC input bound to state that the caller owns and reads.
 */
internal class RfcField(
    private val rfc: MutableState<String>
) {
    /**
     * Stores input as typed; no uppercase conversion, format or length check happens here.
     */
    private fun setRfc(rfc: MutableState<String>, it: String) {
        rfc.value = it
    }

    @Composable
    operator fun invoke() {
        // Reading the state here makes the field recompose on outside changes.
        val sRfc = rfc.value
        val modifierFillMaxWidth = Modifier.fillMaxWidth()
        OutlinedTextField(
            value = sRfc,
            onValueChange = { setRfc(rfc, it) },
            modifier = modifierFillMaxWidth,
            label = MainActivityComposableSlots.ticketSettingsRfcLabelSlot,
            placeholder = MainActivityComposableSlots.ticketSettingsRfcPlaceholderSlot,
            leadingIcon = MainActivityComposableSlots.ticketSettingsRfcIconSlot
        )
    }
}
