/*
 * Renders the label string given at construction as a single plain Text.
 */
package com.example.cotipos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TicketSettingsLabelContent(
    private val label: String
) {
    @Composable
    operator fun invoke() {
        Text(label)
    }
}
