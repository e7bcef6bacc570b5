/*
 * Renders the base-cost input row: a label and a dollar-prefixed, single-line decimal text field
 * bound two-way to the caller's costoBase state, so the caller owns and reads the typed text.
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

/**
 * Fila con la etiqueta y el campo decimal del costo base.
 */
@Composable
internal fun CostoBaseField(costoBase: MutableState<String>) {
    // Weights 1.1 and 1.9 split the row width 1.1:3.0 and 1.9:3.0, about 37% for the label and 63%
    // for the field.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Costo Base", modifier = Modifier.weight(1.1f), fontSize = 14.sp)
        // Each keystroke is stored as typed; the decimal keyboard is only a hint, so the string
        // may be empty or non-numeric.
        OutlinedTextField(
            value = costoBase.value,
            onValueChange = { costoBase.value = it },
            modifier = Modifier.weight(1.9f),
            leadingIcon = { Text("$") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
    }
}
