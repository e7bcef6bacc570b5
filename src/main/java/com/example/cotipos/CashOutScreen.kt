/*
 * Shows the recorded cash-outs and adds new ones by handing CashMovementScreen a live list from
 * the cash-out DAO and a save callback. The callback inserts a row with the entered concept,
 * amount and user. It then returns a message formatted to two decimals, e.g. 12.5 and "Cambio"
 * give "Salida de efectivo registrada: $12.50 (Cambio)".
 */
package com.example.cotipos

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Cash taken out of the drawer (menu "Salida de efectivo"); the cut takes them off the cash. */
@Composable
fun CashOutScreen(onBack: () -> Unit, padding: PaddingValues = PaddingValues()) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    // Kept in remember so recompositions reuse the same Flow instead of starting a new query each
    // time.
    val entries = remember { db.cashOutDao().getAllCashOuts() }
    CashMovementScreen(
        title = "Salidas de efectivo",
        newLabel = "Nueva salida",
        amountColor = Color.Red,
        rows = entries,
        row = { CashRow(it.concept, it.amount, it.timestamp, it.userName) },
        onBack = onBack,
        padding = padding,
        toggleDialogMode = 20,
    ) { concept, amount, userName ->
        db.cashOutDao().insert(CashOutEntity(concept = concept, amount = amount, userName = userName))
        "Salida de efectivo registrada: $%.2f (%s)".format(amount, concept)
    }
}

fun toggleCashOutDialog(state: MutableState<*>) {
    toggleDialog(state)
}
