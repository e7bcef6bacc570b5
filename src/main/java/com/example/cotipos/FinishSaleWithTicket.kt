/*
 * Calls enviarImpresionDirecta with both contexts and the ticket text, then returns the sales
 * screen to idle. It clears the active register, empties the cash and card fields, turns off both
 * payment-mode flags, closes the sale dialog and requests input focus again.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal fun finishSaleWithTicket(
    context: Context,
    activityContext: MainActivity,
    ticketTexto: String,
    limpiarCajaActiva: () -> Unit,
    focusRequester: FocusRequester,
    cashAmountStrDelegate: MutableState<String>,
    cardAmountStrDelegate: MutableState<String>,
    isCardPaymentDelegate: MutableState<Boolean>,
    isMixedPaymentDelegate: MutableState<Boolean>,
    showSaleDialogDelegate: MutableState<Boolean>
) {
    enviarImpresionDirecta(context, activityContext, ticketTexto)

    limpiarCajaActiva.invoke()
    setSalesScreenCashAmount(cashAmountStrDelegate, "")
    setSalesScreenCardAmount(cardAmountStrDelegate, "")
    setSalesScreenIsCardPayment(isCardPaymentDelegate, false)
    setSalesScreenIsMixedPayment(isMixedPaymentDelegate, false)
    // The sale dialog closes after the payment fields are reset.
    setSalesScreenShowSaleDialog(showSaleDialogDelegate, false)
    // Any exception from the focus request is swallowed, so the reset above still stands.
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {}
}
