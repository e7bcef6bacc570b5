/*
 * Renders the target product's name and current stock, then a single-line decimal field bound to
 * stockToAddInput. That is the same holder the confirm action parses and AddStockCoroutine clears.
 * The label and placeholder slots come from the caller.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Body of the add-stock dialog: product name, current stock and the amount input.
@Composable
internal fun StockDialogBodyContent(
    target: ProductEntity,
    stockToAddInput: MutableState<String>,
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit
) {
    Column {
        Text(
            text = target.name,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Stock is a Double, so a unit product with 12.0 shows "Stock Actual: 12.0 pz", and a
        // product sold by weight gets "Kg" instead.
        Text(
            text = "Stock Actual: ${target.stock} " + (if (target.isAssetByWeight) "Kg" else "pz"),
            color = Color.Gray,
            fontSize = 14.sp
        )
        Spacer(Modifier.height(8.dp))
        // Every edit is written straight to the holder. The decimal keyboard is only a hint, so
        // invalid text can still arrive, and it is caught when confirm parses it.
        OutlinedTextField(
            value = stockToAddInput.value,
            onValueChange = { stockToAddInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = label,
            placeholder = placeholder,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
    }
}
