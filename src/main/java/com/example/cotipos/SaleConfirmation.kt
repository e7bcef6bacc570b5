/*
 * Checks a pending sale for payment and stock, builds the sale record and its line items from the
 * cart and the payment fields, and passes them to SyncRepository.registerSale. A failed check
 * shows a toast on the main dispatcher and returns without recording anything. After registration,
 * finishSale resets the screen on the main dispatcher. The payment mode comes from two flags:
 * mixed wins over card, and cash is the fallback.
 */
package com.example.cotipos

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester

internal suspend fun confirmSale(
    cashReceived: String,
    grandTotal: Double,
    preferencesManager: PreferencesManager,
    currentCart: SnapshotStateList<CartItem>,
    productDao: ProductDao,
    selectedClient: ClientEntity?,
    activityContext: MainActivity,
    db: AppDatabase,
    cashAmountStrDelegate: MutableState<String>,
    cardAmountStrDelegate: MutableState<String>,
    isMixedPaymentDelegate: MutableState<Boolean>,
    isCardPaymentDelegate: MutableState<Boolean>,
    context: Context,
    limpiarCajaActiva: () -> Unit,
    focusRequester: FocusRequester,
    showSaleDialogDelegate: MutableState<Boolean>
) {
    // Empty or unparseable amount text counts as 0.0, so a blank field never throws but can fail
    // the payment check.
    val valE = salesScreenCashAmount(cashAmountStrDelegate).toDoubleOrNull() ?: 0.0
    val valC = salesScreenCardAmount(cardAmountStrDelegate).toDoubleOrNull() ?: 0.0
    val pagoRecibido = cashReceived.toDoubleOrNull() ?: 0.0
    val esMixto = salesScreenIsMixedPayment(isMixedPaymentDelegate)
    val esTarjeta = salesScreenIsCardPayment(isCardPaymentDelegate)

    // Card payment is always accepted. Mixed payment needs cash plus card to reach the total in
    // cents, e.g. 60 + 50 against 100 passes, and so does 0.70 + 0.10 against 0.80.
    val pagoValido = if (esMixto) (Math.round((valE + valC) * 100) >= Math.round(grandTotal * 100)) else (esTarjeta || pagoRecibido >= grandTotal)
    // On failure nothing is written, and the toast is shown from the main dispatcher.
    if (!pagoValido) {
        withContext(Dispatchers.Main) { showPaymentError(activityContext) }
        return
    }

    if (preferencesManager.isInventoryEnabled()) {
        for (item in currentCart) {
            val stockActual = productDao.getProductByBarCode(item.product.barCode)
            // A stock-controlled product blocks the sale when its stored stock is zero or below,
            // or below the cart quantity, e.g. stock 2 against quantity 3. Products not found by
            // barcode, or not stock-controlled, pass. The first failing item ends the check.
            if (stockActual != null && stockActual.isStockControlled && (stockActual.stock <= 0.0 || stockActual.stock < item.quantity)) {
                withContext(Dispatchers.Main) { showStockError(activityContext, stockActual) }
                return
            }
        }
    }

    val metodoVenta = if (salesScreenIsMixedPayment(isMixedPaymentDelegate)) "MIXTO (Ef:$valE/Tar:$valC)" else if (salesScreenIsCardPayment(isCardPaymentDelegate)) "TARJETA" else "EFECTIVO"
    // Mixed payment records the cash part as both received and cash amount. Card payment records 0
    // cash and the whole total on card. Cash payment records the tendered amount as received but
    // only the total as cash amount.
    val cashReceivedToRecord = if (salesScreenIsMixedPayment(isMixedPaymentDelegate)) valE else if (salesScreenIsCardPayment(isCardPaymentDelegate)) 0.0 else pagoRecibido
    val amountToRecord = if (salesScreenIsMixedPayment(isMixedPaymentDelegate)) valE else if (salesScreenIsCardPayment(isCardPaymentDelegate)) 0.0 else grandTotal
    val cardAmountToRecord = if (salesScreenIsMixedPayment(isMixedPaymentDelegate)) valC else if (salesScreenIsCardPayment(isCardPaymentDelegate)) grandTotal else 0.0
    // In mixed mode change compares only the cash part with the total, e.g. cash 120 plus card 30
    // on a total of 100 gives 20. Card payment never gives change.
    val changeValue = if (salesScreenIsMixedPayment(isMixedPaymentDelegate)) { if (valE > grandTotal) valE - grandTotal else 0.0 } else if (!salesScreenIsCardPayment(isCardPaymentDelegate)) { if (pagoRecibido > grandTotal) pagoRecibido - grandTotal else 0.0 } else 0.0
    val nombreCliente = selectedClient?.nombre ?: "Venta General"

    val itemPreviewStr = currentCart.joinToString(", ", transform = ::formatCartItem)
    val usuarioVenta = UserSession.currentUser?.username ?: "Cajero Principal"

    // isSecondaryCash and isSynced always take opposite values from isServerDevice, so a sale made
    // on the server device is marked synced.
    val sale = SaleEntity(
        projectName = itemPreviewStr,
        totalAmount = grandTotal,
        cashReceived = cashReceivedToRecord,
        changeAmount = changeValue,
        clientName = nombreCliente,
        isCancelled = false,
        cashierName = usuarioVenta,
        paymentMethod = metodoVenta,
        cashAmount = amountToRecord,
        cardAmount = cardAmountToRecord,
        isSecondaryCash = !SyncRepository.isServerDevice(),
        isSynced = SyncRepository.isServerDevice()
    )

    // Each cart line keeps its unit price and the product's current cost price, and every item
    // gets saleId 0.
    val items = currentCart.map { cartItem ->
        SaleItemEntity(
            saleId = 0,
            productName = cartItem.product.name,
            quantity = cartItem.quantity,
            priceAtSale = cartItem.unitPrice,
            costAtSale = cartItem.product.costPrice
        )
    }

    SyncRepository.registerSale(activityContext, db, sale, items)

    // The screen reset runs only after registerSale returns.
    withContext(Dispatchers.Main) {
        finishSale(
            context = context,
            limpiarCajaActiva = limpiarCajaActiva,
            focusRequester = focusRequester,
            cashAmountStrDelegate = cashAmountStrDelegate,
            cardAmountStrDelegate = cardAmountStrDelegate,
            isCardPaymentDelegate = isCardPaymentDelegate,
            isMixedPaymentDelegate = isMixedPaymentDelegate,
            showSaleDialogDelegate = showSaleDialogDelegate
        )
    }
}

/**
 * Each line reads quantity, "x", then product name, and these join with commas into the sale's
 * projectName.
 */
private fun formatCartItem(it: CartItem): CharSequence {
    return "${it.quantity}x ${it.product.name}"
}
