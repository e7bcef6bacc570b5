/*
 * Renders the current-stock row: a label plus a single-line decimal field bound to the caller's
 * stockInput state.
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
internal fun StockField(stockInput: MutableState<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Inventario Actual", modifier = Modifier.weight(1.1f), fontSize = 14.sp)
        // Unlike the price rows, this field has no dollar icon. The "0" placeholder shows only
        // while the text is empty and is never written into the state, which stays an empty
        // string.
        OutlinedTextField(
            value = stockInput.value,
            onValueChange = { stockInput.value = it },
            modifier = Modifier.weight(1.9f),
            placeholder = { Text("0") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
    }
}
