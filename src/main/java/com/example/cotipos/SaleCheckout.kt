package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaleCheckout(
    private val activityContext: MainActivity,
    private val cashReceived: String,
    private val grandTotal: Double,
    private val preferencesManager: PreferencesManager,
    private val currentCart: List<CartItem>,
    private val productDao: ProductDao,
    private val selectedClient: ClientEntity?,
    private val db: AppDatabase,
    private val tamanoRolloSeleccionado: String,
    private val cashAmountDelegate: MutableState<String>,
    private val cardAmountDelegate: MutableState<String>,
    private val isMixedPaymentDelegate: MutableState<Boolean>,
    private val isCardPaymentDelegate: MutableState<Boolean>,
    private val businessName: String,
    private val address: String,
    private val rfc: String,
    private val totalAhorroCarrito: Double,
    private val context: Context,
    private val limpiarCajaActiva: () -> Unit,
    private val focusRequester: FocusRequester,
    private val showSaleDialogDelegate: MutableState<Boolean>
) {
    /**
     * Checks payment, then stock, and only after both pass records the sale, builds the receipt
     * text and prints it. Any failed check shows a toast and returns without saving.
     */
    suspend operator fun invoke() {
        val sharedPrefs = activityContext.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
        val footerGreeting = sharedPrefs.getString("footerGreeting", "\u00a1Gracias por su compra!") ?: "\u00a1Gracias por su compra!"
        val footerWarning = sharedPrefs.getString("footerWarning", "\u00a1Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!") ?: "\u00a1Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!"
        val cashAmt = cashAmountDelegate.value.toDoubleOrNull() ?: 0.0
        val cardAmt = cardAmountDelegate.value.toDoubleOrNull() ?: 0.0
        val received = cashReceived.toDoubleOrNull() ?: 0.0
        // A card-only payment never counts as short. A mixed payment compares cash plus card
        // against the total, and a cash payment compares the amount received.
        val isInsufficient = if (isMixedPaymentDelegate.value) {
            cashAmt + cardAmt < grandTotal
        } else {
            if (!isCardPaymentDelegate.value) {
                received < grandTotal
            } else {
                false
            }
        }
        if (isInsufficient) {
            // Toasts and printing are switched to the main thread; the rest of this method stays
            // on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                InsufficientCashToast(activityContext).invoke()
            }
            return
        }
        if (preferencesManager.isInventoryEnabled()) {
            var hasInsufficientStock = false
            for (item in currentCart) {
                val activeProduct = productDao.getProductByBarCode(item.product.barCode)
                // Products not found by barcode, or without stock control, are never blocked. A
                // quantity of 1.5 with stock 1.0 is rejected.
                if (activeProduct != null && activeProduct.isStockControlled && (activeProduct.stock <= 0.0 || activeProduct.stock < item.quantity)) {
                    // Warn about the first product without enough stock and stop checking
                    withContext(Dispatchers.Main) {
                        StockShortageToast(activityContext, activeProduct).invoke()
                    }
                    hasInsufficientStock = true
                    break
                }
            }
            if (hasInsufficientStock) {
                return
            }
        }
        // Doubles print with a decimal, e.g. "MIXTO (Ef:50.0/Tar:60.0)".
        val paymentTypeRegistration = if (isMixedPaymentDelegate.value) "MIXTO (Ef:" + cashAmt + "/Tar:" + cardAmt + ")" else if (isCardPaymentDelegate.value) "TARJETA" else "EFECTIVO"
        val finalReceived = if (isMixedPaymentDelegate.value) cashAmt else if (isCardPaymentDelegate.value) 0.0 else received
        // Change comes only from cash. In a mixed payment of cash 50 and card 60 against a total
        // of 100, the change is 0, not 10.
        val registeredChange = if (isMixedPaymentDelegate.value) (if (cashAmt > grandTotal) cashAmt - grandTotal else 0.0) else if (isCardPaymentDelegate.value) 0.0 else (if (received > grandTotal) received - grandTotal else 0.0)
        // For cash-only sales this stores the total, not the amount handed over. Received 200 on a
        // total of 150 stores cash 150, received 200 and change 50.
        val registeredCash = if (isMixedPaymentDelegate.value) cashAmt else if (isCardPaymentDelegate.value) 0.0 else grandTotal
        val registeredCard = if (isMixedPaymentDelegate.value) cardAmt else if (isCardPaymentDelegate.value) grandTotal else 0.0
        val clientName = selectedClient?.nombre ?: "Venta General"
        val itemsJson = currentCart.joinToString(", ") { it.quantity.toString() + "x " + it.product.name }
        val cashierName = UserSession.currentUser?.username ?: "Cajero Principal"
        // On the server device the sale is stored as already synced; on other devices it is
        // flagged pending.
        val sale = SaleEntity(
            0L, itemsJson, grandTotal, finalReceived, registeredChange, clientName, false,
            cashierName = cashierName,
            paymentMethod = paymentTypeRegistration,
            cashAmount = registeredCash,
            cardAmount = registeredCard,
            isSecondaryCash = !SyncRepository.isServerDevice(),
            isSynced = SyncRepository.isServerDevice()
        )
        val saleItems = currentCart.map { cartItem ->
            SaleItemEntity(0, 0L, cartItem.product.name, cartItem.quantity, cartItem.unitPrice)
        }
        SyncRepository.registerSale(activityContext, db, sale, saleItems)
        // The folio is the id of the last sale read back after registering this one, or 0 if none
        // is returned.
        val lastSale = db.saleDao().getLastSale()
        val folio = lastSale?.id ?: 0L
        // 80mm rolls get 48 dashes and any other size gets 32.
        val dashes = if (tamanoRolloSeleccionado == "80mm") "------------------------------------------------" else "--------------------------------"
        val totalQuantityInCart = saleItems.sumOf { it.quantity }
        // A whole-number total prints without decimals, e.g. 3.0 → "3", while 1.25 → "1.250".
        val totalItemsText2 = if (totalQuantityInCart % 1.0 == 0.0) totalQuantityInCart.toInt().toString() else String.format("%.3f", totalQuantityInCart)
        val ticketBuilder = StringBuilder()
        if (!businessName.isBlank()) {
            val upperCase = businessName.uppercase()
            ticketBuilder.append(upperCase + "\n")
        }
        if (!address.isBlank()) {
            ticketBuilder.append(address + "\n")
        }
        if (!rfc.isBlank()) {
            ticketBuilder.append("RFC: " + rfc + "\n")
        }
        ticketBuilder.append(dashes + "\n")
        ticketBuilder.append("FOLIO: " + folio + "\n")
        // The date is taken when the receipt is built, not read from the saved sale.
        ticketBuilder.append("FECHA: " + SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date()) + "\n")
        ticketBuilder.append("VENDEDOR: " + cashierName + "\n")
        ticketBuilder.append("CLIENTE: " + clientName + "\n")
        ticketBuilder.append("PAGO CON: " + paymentTypeRegistration + "\n")
        ticketBuilder.append("RECIBIDO: \$" + String.format("%.2f", finalReceived) + "\n")
        ticketBuilder.append("CAMBIO: \$" + String.format("%.2f", registeredChange) + "\n")
        ticketBuilder.append(dashes + "\n")
        for (item2 in saleItems) {
            val formattedQty = if (item2.quantity % 1.0 == 0.0) String.format("%.0f", item2.quantity) else String.format("%.3f", item2.quantity)
            ticketBuilder.append(formattedQty + "x " + item2.productName + "\n")
            // The line amount is quantity × unit price, e.g. 1.5 × 20.00 → 30.00.
            ticketBuilder.append(" \$" + String.format("%.2f", item2.priceAtSale) + " -> \$" + String.format("%.2f", item2.quantity * item2.priceAtSale) + "\n")
        }
        ticketBuilder.append(dashes + "\n")
        ticketBuilder.append("TOTAL DE ART\u00cdCULOS: " + totalItemsText2 + "\n")
        if (totalAhorroCarrito > 0.0) {
            ticketBuilder.append("SU AHORRO HOY: \$" + String.format("%.2f", totalAhorroCarrito) + "\n")
        }
        ticketBuilder.append("TOTAL: \$" + String.format("%.2f", grandTotal) + "\n")
        ticketBuilder.append(dashes + "\n")
        if (!footerGreeting.isBlank()) {
            ticketBuilder.append(footerGreeting + "\n")
        }
        if (!footerWarning.isBlank()) {
            ticketBuilder.append(footerWarning + "\n")
        }
        ticketBuilder.append("\n\n\n")
        val fullReceipt = ticketBuilder.toString()
        withContext(Dispatchers.Main) {
            PrintSaleReceipt(context, activityContext, fullReceipt, limpiarCajaActiva, focusRequester, cashAmountDelegate, cardAmountDelegate, isCardPaymentDelegate, isMixedPaymentDelegate, showSaleDialogDelegate).invoke()
        }
    }
}
