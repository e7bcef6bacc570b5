@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The sales screen's calculator: a display, digits and the four operations. "Usar como pago" puts
 * the result in the active ticket's cash-received field.
 */
@Composable
fun CalculatorDialog(showCalculator: MutableState<Boolean>, cashReceived: MutableState<String>) {
    val display = remember { mutableStateOf("0") }
    val pendingOperator = remember { mutableIntStateOf(0) }
    val accumulator = remember { mutableDoubleStateOf(0.0) }
    AlertDialog(
        onDismissRequest = { showCalculator.value = false },
        title = { Text("Calculadora") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(display.value, Modifier.fillMaxWidth(), textAlign = TextAlign.End, style = MaterialTheme.typography.headlineMedium)
                for (row in listOf("789/", "456*", "123-", "C0.+")) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (key in row) CalculatorButton(key.toString()) { calculatorKey(key, display, pendingOperator, accumulator) }
                    }
                }
                Row { CalculatorButton("=") { calculatorKey('=', display, pendingOperator, accumulator) } }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                calculatorKey('=', display, pendingOperator, accumulator)
                cashReceived.value = display.value
                showCalculator.value = false
            }) { Text("Usar como pago") }
        },
        dismissButton = { TextButton(onClick = { showCalculator.value = false }) { Text("Cerrar") } }
    )
}

@Composable
private fun RowScope.CalculatorButton(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.weight(1f)) { Text(label) }
}

/** One key: digits and '.' edit the display; an operator keeps the value; '=' applies it; 'C' clears. */
private fun calculatorKey(key: Char, display: MutableState<String>, pendingOperator: MutableIntState, accumulator: androidx.compose.runtime.MutableDoubleState) {
    val shown = display.value
    when {
        key.isDigit() -> if (pendingOperator.intValue < 0) {
            display.value = key.toString()
            pendingOperator.intValue = -pendingOperator.intValue
        } else {
            display.value = if (shown == "0") key.toString() else shown + key
        }
        key == '.' -> if (!shown.contains('.')) display.value = "$shown."
        key == 'C' -> { display.value = "0"; pendingOperator.intValue = 0; accumulator.doubleValue = 0.0 }
        else -> {
            val value = shown.toDoubleOrNull() ?: 0.0
            val result = when (pendingOperator.intValue.let { if (it < 0) -it else it }.toChar()) {
                '+' -> accumulator.doubleValue + value
                '-' -> accumulator.doubleValue - value
                '*' -> accumulator.doubleValue * value
                '/' -> if (value != 0.0) accumulator.doubleValue / value else 0.0
                else -> value
            }
            display.value = if (result % 1.0 == 0.0) result.toLong().toString() else String.format(java.util.Locale.US, "%.2f", result)
            accumulator.doubleValue = result
            // A negative code: the next digit starts a new number.
            pendingOperator.intValue = -key.code
        }
    }
}
