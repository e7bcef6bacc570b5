/*
 * Draws one form row with a fixed "Código de barras" label beside a single-line text field. The
 * field reads the codigoBarras state and writes every edit straight back into it, so the holder
 * always has the current text.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

class ProductsSectionCodigoBarrasField(
    private val codigoBarras: MutableState<String>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1.1 and 1.9 split the row width, so the label takes about 37% of it (1.1
            // of 3.0) and the field takes the other 63%.
            Text(
                "Código de barras",
                modifier = Modifier.weight(1.1f),
                fontSize = 14.sp
            )
            val codBar = codigoBarras.value
            OutlinedTextField(
                value = codBar,
                onValueChange = {
                    codigoBarras.value = it
                },
                modifier = Modifier.weight(1.9f),
                singleLine = true
            )
        }
    }
}
