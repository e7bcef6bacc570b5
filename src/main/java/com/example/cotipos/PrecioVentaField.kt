/*
 * Renders the sale-price row with the same layout as the base-cost row, writing each edit straight
 * into the caller-held precioVenta state.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

@Composable
internal fun PrecioVentaField(precioVenta: MutableState<String>) {
    // The same 1.1 to 1.9 weighting keeps this label column lined up with the other field rows in
    // the list.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Precio de venta", modifier = Modifier.weight(1.1f), fontSize = 14.sp)
        // No parsing happens here; the state holds raw text, which may be empty.
        OutlinedTextField(
            value = precioVenta.value,
            onValueChange = { precioVenta.value = it },
            modifier = Modifier.weight(1.9f),
            leadingIcon = { Text("$") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
    }
}
