/*
 * Reads the shared active-ticket id during composition, so any change to that id recomposes this
 * label.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

// Button label for ticket 1; highlighted while it is the active ticket.
internal class Ticket1ButtonContent(private val activeBoxIdDelegate: MutableIntState) {
    @Composable
    operator fun RowScope.invoke() {
        // Only id 1 gives white text; any other value, such as 2, falls back to the theme's
        // onSurfaceVariant.
        Text(
            text = "Ticket 1",
            color = if (activeBoxIdDelegate.intValue == 1) Color.White else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
