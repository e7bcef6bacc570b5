/*
 * Shows two label and value rows built from values passed to the constructor, followed by a
 * divider; nothing is computed here. The caller decides what the cancelled amount covers.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// List item with the count of active sales and the cancelled amount, followed by a divider.
internal class VentasActivasItem(
    private val totalVentasActivas: Int,
    private val montoCanceladoVisible: Double
) {
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Ventas Activas:"
            )
            // The count is shown as given, including zero.
            Text(
                text = totalVentasActivas.toString(),
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Monto Cancelado:"
            )
            // The amount always has two decimals, so 12.5 shows as "$12.50", and it is drawn in
            // red even when it is zero.
            Text(
                text = "\$" + String.format("%.2f", montoCanceladoVisible),
                color = Color.Red
            )
        }

        // The vertical padding puts 8dp of space above and below the divider, separating these
        // rows from the next list item.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
}
