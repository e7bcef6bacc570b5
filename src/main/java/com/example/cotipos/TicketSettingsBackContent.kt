/*
 * Back icon button that forwards clicks to the caller's onBack callback, with the icon drawn from
 * a shared slot.
 */
package com.example.cotipos

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TicketSettingsBackContent(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = MainActivityComposableSlots.ticketSettingsBackIconSlot
        )
    }
}
