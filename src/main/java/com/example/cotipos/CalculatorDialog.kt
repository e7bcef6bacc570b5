/*
 * Shows a four-function calculator dialog for the sales screen and hands its result to the
 * cash-received field. Its state lives in three remembered values: the display text, a pending
 * operator kept as a char code, and the running accumulator. The operator code is negative right
 * after an operator or '=', so the next digit starts a fresh number. Every key goes through
 * calculatorKey. The confirm button first applies '=' and then passes the display on to
 * SalesPanelActions. The JvmName and JvmMultifileClass annotations fold these top-level functions
 * into the MainActivityKt class.
 */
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
fun CalculatorDialog(onDismiss: () -> Unit, cashReceived: MutableState<String>) {
    // The calculation is DefaultActionDispatcher in mode 6. remember runs it only on first
    // composition and keeps the returned state afterwards.
    val display = remember(DefaultActionDispatcher(6) as () -> MutableState<String>)
    // 0 means no operator is pending; otherwise the absolute value is the operator's char code.
    val pendingOperator = remember { mutableIntStateOf(0) }
    val accumulator = remember { mutableStateOf(0.0) }
    AlertDialog(
        onDismissRequest = ActionDispatcher(onDismiss, 6) as () -> Unit,
        title = { Text("Calculadora") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(display.value, Modifier.fillMaxWidth(), textAlign = TextAlign.End, style = MaterialTheme.typography.headlineMedium)
                // Each string is one row of keys read left to right, so digits, 'C', '.' and the
                // operators share the grid.
                for (row in listOf("789/", "456*", "123-", "C0.+")) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Every grid key, operators included, calls calculatorKey with its own
                        // character.
                        for (key in row) CalculatorButton(key.toString()) { calculatorKey(key, display, pendingOperator, accumulator) }
                    }
                }
                Row { CalculatorButton("=", ComposeActionDispatcher(display, pendingOperator, accumulator) as () -> Unit) }
            }
        },
        confirmButton = {
            TextButton(onClick = { useCalculatorResult(display, pendingOperator, accumulator, cashReceived, onDismiss) }) { Text("Usar como pago") }
        },
        dismissButton = { TextButton(onClick = ActionDispatcher(onDismiss, 5) as () -> Unit) { Text("Cerrar") } }
    )
}

/** The display's first value. */
fun initialCalculatorDisplay(): MutableState<String> = mutableStateOf("0")

/** A tap outside the calculator closes it. */
fun dismissCalculator(onDismiss: () -> Unit): Any = onDismiss()

/** "Cerrar" closes the calculator. */
fun closeCalculator(onDismiss: () -> Unit): Any = onDismiss()

/** The '=' key. */
fun pressCalculatorEquals(display: MutableState<String>, pendingOperator: MutableIntState, accumulator: MutableState<Double>): Any =
    calculatorKey('=', display, pendingOperator, accumulator)

/** "Usar como pago": '=' first, then the result goes to the ticket's cash received. */
private fun useCalculatorResult(
    display: MutableState<String>, pendingOperator: MutableIntState, accumulator: MutableState<Double>,
    cashReceived: MutableState<String>, onDismiss: () -> Unit
) {
    // '=' runs first so an unfinished operation is folded into the display before it is copied.
    // For example, 5 + 3 with no '=' yet becomes 8.
    pressCalculatorEquals(display, pendingOperator, accumulator)
    SalesPanelActions.setCashReceivedFromCalculator(onDismiss, display, cashReceived)
}

@Composable
private fun RowScope.CalculatorButton(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.weight(1f)) { Text(label) }
}

/** One key: digits and '.' edit the display; an operator keeps the value; '=' applies it; 'C' clears. */
private fun calculatorKey(key: Char, display: MutableState<String>, pendingOperator: MutableIntState, accumulator: MutableState<Double>) {
    val shown = display.value
    when {
        // A negative value marks that an operator or '=' was just pressed. The digit replaces the
        // display, and the sign flips back so the operator stays pending.
        key.isDigit() -> if (pendingOperator.intValue < 0) {
            display.value = key.toString()
            pendingOperator.intValue = -pendingOperator.intValue
        } else {
            // A lone 0 is replaced rather than extended, so 0 then 7 shows 7, not 07.
            display.value = if (shown == "0") key.toString() else shown + key
        }
        // At most one decimal point is allowed; a second '.' is ignored.
        key == '.' -> if (!shown.contains('.')) display.value = "$shown."
        key == 'C' -> { display.value = "0"; pendingOperator.intValue = 0; accumulator.value = 0.0 }
        else -> {
            // Text that does not parse counts as 0.
            val value = shown.toDoubleOrNull() ?: 0.0
            // Dropping the sign recovers the char code. Trace 5, '+', 3, '=': '+' hits else (code
            // 0), so the accumulator becomes 5 and the code -43. '3' shows 3 and flips the code to
            // 43. '=' computes 5 + 3 = 8 and stores the code of '=', which later falls to else.
            val result = when (pendingOperator.intValue.let { if (it < 0) -it else it }.toChar()) {
                '+' -> accumulator.value + value
                '-' -> accumulator.value - value
                '*' -> accumulator.value * value
                '/' -> if (value != 0.0) accumulator.value / value else 0.0
                else -> value
            }
            // A whole result shows without decimals, so 8.0 shows 8. Any other result is rounded
            // to two places with a dot, so 10 / 3 shows 3.33 while the accumulator keeps the
            // unrounded value.
            display.value = if (result % 1.0 == 0.0) result.toLong().toString() else String.format(java.util.Locale.US, "%.2f", result)
            accumulator.value = result
            // A negative code: the next digit starts a new number.
            pendingOperator.intValue = -key.code
        }
    }
}
