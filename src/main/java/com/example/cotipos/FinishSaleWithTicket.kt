package com.example.cotipos

import android.content.Context
import q0.a
import androidx.compose.runtime.MutableState

internal fun finishSaleWithTicket(
    context: Context,
    activityContext: MainActivity,
    ticketTexto: String,
    limpiarCajaActiva: () -> Unit,
    focusRequester: q0.s_2,
    cashAmountStrDelegate: MutableState<String>,
    cardAmountStrDelegate: MutableState<String>,
    isCardPaymentDelegate: MutableState<Boolean>,
    isMixedPaymentDelegate: MutableState<Boolean>,
    showSaleDialogDelegate: MutableState<Boolean>
) {
    // Printing runs before the cart and payment fields are cleared.
    enviarImpresionDirecta(context, activityContext, ticketTexto)

    limpiarCajaActiva.invoke()
    setSalesScreenCashAmount(cashAmountStrDelegate, "")
    setSalesScreenCardAmount(cardAmountStrDelegate, "")
    setSalesScreenIsCardPayment(isCardPaymentDelegate, false)
    setSalesScreenIsMixedPayment(isMixedPaymentDelegate, false)
    // The sale dialog closes after the payment fields are reset.
    setSalesScreenShowSaleDialog(showSaleDialogDelegate, false)
    // Any exception from the focus request is dropped, so the reset above stands either way.
    try {
        q0.s_2.a(focusRequester)
    } catch (e: Exception) {}
}
