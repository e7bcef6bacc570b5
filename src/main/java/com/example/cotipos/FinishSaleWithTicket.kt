package com.example.cotipos

import android.content.Context

internal fun finishSaleWithTicket(
    context: Context,
    activityContext: MainActivity,
    ticketTexto: String,
    limpiarCajaActiva: () -> Unit,
    focusRequester: q0.s_2,
    cashAmountStrDelegate: X.a0_2<String>,
    cardAmountStrDelegate: X.a0_2<String>,
    isCardPaymentDelegate: X.a0_2<Boolean>,
    isMixedPaymentDelegate: X.a0_2<Boolean>,
    showSaleDialogDelegate: X.a0_2<Boolean>
) {
    // Printing runs before the cart and payment fields are cleared.
    enviarImpresionDirecta(context, activityContext, ticketTexto)

    limpiarCajaActiva.invoke()
    setSalesScreenCashAmount(cashAmountStrDelegate, "")
    setSalesScreenCardAmount(cardAmountStrDelegate, "")
    setSalesScreenIsCardPayment(isCardPaymentDelegate, false)
    setSalesScreenIsMixedPayment(isMixedPaymentDelegate, false)
    // The sale dialog flag is set to true only after the payment fields are reset.
    setSalesScreenShowSaleDialog(showSaleDialogDelegate, true)
    // Any exception from the focus request is dropped, so the reset above stands either way.
    try {
        q0.s_2.a(focusRequester)
    } catch (e: Exception) {}
}
