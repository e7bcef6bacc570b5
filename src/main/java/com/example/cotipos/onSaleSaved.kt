package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * onSaleSaved — Callback ejecutado tras guardar una venta con éxito.
 *
 * Limpia la caja activa, resetea los montos ingresados y cierra el diálogo de venta.
 *
 * Parámetros:
 * - context             → Contexto para mostrar el Toast
 * - limpiarCajaActiva   → Función que limpia la caja activa
 * - focusRequester      → Solicitador de foco que recibe el foco al terminar
 * - cashAmountStr       → Estado del monto en efectivo ingresado
 * - cardAmountStr       → Estado del monto con tarjeta ingresado
 * - isCardPayment       → Estado de pago con tarjeta
 * - isMixedPayment      → Estado de pago mixto
 * - showSaleDialog      → Estado que muestra el diálogo de venta
 */
internal suspend fun onSaleSaved(
    context: Context, limpiarCajaActiva: Function0<Any?>, focusRequester: FocusRequester, cashAmountStr: MutableState<*>, cardAmountStr: MutableState<*>, isCardPayment: MutableState<*>, isMixedPayment: MutableState<*>, showSaleDialog: MutableState<*>
) {
    // Toast needs a thread with a Looper, so the caller must run this on the main thread.
    Toast.makeText(context, "Venta guardada exitosamente", Toast.LENGTH_SHORT).show()
    limpiarCajaActiva.invoke()
    setCashAmountStr(cashAmountStr, "")
    setCardAmountStr(cardAmountStr, "")
    // Clearing both flags sends CheckoutPaymentCard back to its cash layout, the branch used when
    // neither flag is set.
    setIsCardPayment(isCardPayment, false)
    setIsMixedPayment(isMixedPayment, false)
    // Set after the reset, so the dialog closes with the payment fields already empty.
    setShowSaleDialog(showSaleDialog, false)
    // Any exception from the focus request is discarded, so a failure here never reaches the
    // caller after the sale is saved and the state reset.
    try { focusRequester.requestFocus() } catch (e: Exception) {}
}
