/*
 * Finishes a point-of-sale checkout by checking the payment and stock, recording the sale and its
 * items, and building a plain-text receipt. Both invoke and complete follow the same order of
 * steps. They read footer texts from TicketPrefs and parse the payment strings. A short payment or
 * a stock shortage stops the sale with a toast. Otherwise they build a SaleEntity and
 * SaleItemEntity list, register them through SyncRepository, and read the latest sale id back as
 * the folio. invoke passes the receipt to finishSaleWithTicket, while complete shares it through a
 * chooser and resets the payment states itself.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Payment input arrives both as the plain cashReceived string, used for cash-only sales, and as
 * Compose state holders for the cash and card parts and the two mode flags. These are read at
 * checkout time and are cleared after a shared sale.
 */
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
     * An early return records nothing. The payment check comes first, the stock check second, and
     * only when both pass is the sale registered and the receipt built.
     */
    suspend operator fun invoke() {
        // A missing preference and a stored null both fall back to the same default text, so
        // neither footer line is ever null.
        val sharedPrefs = activityContext.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
        val footerGreeting = sharedPrefs.getString("footerGreeting", "\u00a1Gracias por su compra!") ?: "\u00a1Gracias por su compra!"
        val footerWarning = sharedPrefs.getString("footerWarning", "\u00a1Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!") ?: "\u00a1Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!"
        // An empty or unparseable amount string counts as 0.0, so a blank cash field in mixed mode
        // counts as no cash rather than as an error.
        val cashAmt = cashAmountDelegate.value.toDoubleOrNull() ?: 0.0
        val cardAmt = cardAmountDelegate.value.toDoubleOrNull() ?: 0.0
        val received = cashReceived.toDoubleOrNull() ?: 0.0
        // A card-only payment never counts as short. A mixed payment compares cash plus card
        // against the total in cents, and a cash payment compares the amount received.
        val isInsufficient = if (isMixedPaymentDelegate.value) {
            // Rounding to cents absorbs floating-point drift. With a total of 100.00, cash 60.10
            // plus card 39.90 may sum to slightly under 100.0 as a double, but both sides round to
            // 10000, so the sale is not rejected.
            Math.round((cashAmt + cardAmt) * 100) < Math.round(grandTotal * 100)
        } else {
            if (!isCardPaymentDelegate.value) {
                received < grandTotal
            } else {
                false
            }
        }
        // Toasts are shown on the main thread, so the code switches dispatcher before returning.
        if (isInsufficient) {
            withContext(Dispatchers.Main) {
                InsufficientCashToast(activityContext).invoke()
            }
            return
        }
        // Stock is checked only when inventory is enabled. The current stock is read from the
        // database by barcode, and products that are not found or not stock-controlled are
        // skipped.
        if (preferencesManager.isInventoryEnabled()) {
            var hasInsufficientStock = false
            for (item in currentCart) {
                val activeProduct = productDao.getProductByBarCode(item.product.barCode)
                // Zero or negative stock rejects the item whatever the quantity. Otherwise stock
                // below the cart quantity rejects it: stock 1.5 with 2 in the cart is a shortage.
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
        // A mixed payment puts both parts into the label in Double's default string form, so cash
        // 60 and card 40 give "MIXTO (Ef:60.0/Tar:40.0)".
        val paymentTypeRegistration = if (isMixedPaymentDelegate.value) "MIXTO (Ef:" + cashAmt + "/Tar:" + cardAmt + ")" else if (isCardPaymentDelegate.value) "TARJETA" else "EFECTIVO"
        // The received amount is the cash handed over: the cash part for mixed, zero for card, and
        // the parsed cashReceived for a cash sale.
        val finalReceived = if (isMixedPaymentDelegate.value) cashAmt else if (isCardPaymentDelegate.value) 0.0 else received
        // Change comes only from cash. A cash sale receiving 150 on a total of 120 gives 30. A
        // mixed sale gives change only when the cash part alone exceeds the total, so cash 120
        // plus card 30 on 100 gives 20. Card sales always give 0.
        val registeredChange = if (isMixedPaymentDelegate.value) (if (cashAmt > grandTotal) cashAmt - grandTotal else 0.0) else if (isCardPaymentDelegate.value) 0.0 else (if (received > grandTotal) received - grandTotal else 0.0)
        // A cash sale records the grand total as cash income, not the amount received, so the
        // change is left out. A mixed sale records the entered parts as given.
        val registeredCash = if (isMixedPaymentDelegate.value) cashAmt else if (isCardPaymentDelegate.value) 0.0 else grandTotal
        // Card income is the full total for a card sale, the entered card part for a mixed sale,
        // and zero for a cash sale.
        val registeredCard = if (isMixedPaymentDelegate.value) cardAmt else if (isCardPaymentDelegate.value) grandTotal else 0.0
        val clientName = selectedClient?.nombre ?: "Venta General"
        // The summary joins quantity and name pairs with commas, using Double's toString, so a
        // quantity of 2 appears as "2.0x".
        val itemsJson = currentCart.joinToString(", ") { it.quantity.toString() + "x " + it.product.name }
        val cashierName = UserSession.currentUser?.username ?: "Cajero Principal"
        // On the server device the sale is stored as already synced. On any other device it is
        // flagged as secondary cash and left unsynced.
        val sale = SaleEntity(
            0L, itemsJson, grandTotal, finalReceived, registeredChange, clientName, false,
            cashierName = cashierName,
            paymentMethod = paymentTypeRegistration,
            cashAmount = registeredCash,
            cardAmount = registeredCard,
            isSecondaryCash = !SyncRepository.isServerDevice(),
            isSynced = SyncRepository.isServerDevice()
        )
        // Items are built with zero ids and a zero sale reference. Each item keeps the unit price
        // and cost at the moment of sale.
        val saleItems = currentCart.map { cartItem ->
            SaleItemEntity(0, 0L, cartItem.product.name, cartItem.quantity, cartItem.unitPrice, cartItem.product.costPrice)
        }
        SyncRepository.registerSale(activityContext, db, sale, saleItems)
        // The folio is the id of the most recent sale read back after registering, or 0 when none
        // is returned.
        val lastSale = db.saleDao().getLastSale()
        val folio = lastSale?.id ?: 0L
        // Only the exact string "80mm" selects the longer divider. Every other roll size gets the
        // shorter one.
        val dashes = if (tamanoRolloSeleccionado == "80mm") "------------------------------------------------" else "--------------------------------"
        val totalQuantityInCart = saleItems.sumOf { it.quantity }
        // Whole totals print without decimals and fractional totals with three, so 3.0 prints "3"
        // and 3.5 prints "3.500".
        val totalItemsText2 = if (totalQuantityInCart % 1.0 == 0.0) totalQuantityInCart.toInt().toString() else String.format("%.3f", totalQuantityInCart)
        val ticketBuilder = StringBuilder()
        // The business name (upper-cased), address and RFC header lines are each left out when
        // blank.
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
        // The date is when the receipt is built, formatted with the device's default locale.
        ticketBuilder.append("FECHA: " + SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date()) + "\n")
        ticketBuilder.append("VENDEDOR: " + cashierName + "\n")
        ticketBuilder.append("CLIENTE: " + clientName + "\n")
        ticketBuilder.append("PAGO CON: " + paymentTypeRegistration + "\n")
        ticketBuilder.append("RECIBIDO: \$" + String.format("%.2f", finalReceived) + "\n")
        ticketBuilder.append("CAMBIO: \$" + String.format("%.2f", registeredChange) + "\n")
        ticketBuilder.append(dashes + "\n")
        for (item2 in saleItems) {
            // Each item takes two lines: quantity and name, then unit price and line total. For
            // example, 1.5 at 20.00 gives "1.500x" and " $20.00 -> $30.00".
            val formattedQty = if (item2.quantity % 1.0 == 0.0) String.format("%.0f", item2.quantity) else String.format("%.3f", item2.quantity)
            ticketBuilder.append(formattedQty + "x " + item2.productName + "\n")
            ticketBuilder.append(" \$" + String.format("%.2f", item2.priceAtSale) + " -> \$" + String.format("%.2f", item2.quantity * item2.priceAtSale) + "\n")
        }
        ticketBuilder.append(dashes + "\n")
        ticketBuilder.append("TOTAL DE ART\u00cdCULOS: " + totalItemsText2 + "\n")
        // The savings line appears only when the savings amount is positive.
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
        // Three extra newlines end this receipt with blank lines, which the shared text in
        // complete does not have.
        ticketBuilder.append("\n\n\n")
        val fullReceipt = ticketBuilder.toString()
        // Delivering the receipt and resetting the checkout are passed to finishSaleWithTicket on
        // the main thread, together with every state holder it may reset.
        withContext(Dispatchers.Main) {
            finishSaleWithTicket(context, activityContext, fullReceipt, limpiarCajaActiva, focusRequester, cashAmountDelegate, cardAmountDelegate, isCardPaymentDelegate, isMixedPaymentDelegate, showSaleDialogDelegate)
        }
    }

    // The share path names the payment amount states as the screen does.
    private val cashAmountStrDelegate get() = cashAmountDelegate
    private val cardAmountStrDelegate get() = cardAmountDelegate

    /**
     * The same checks and records as [invoke], then shares the ticket text (ACTION_SEND) instead of
     * printing it.
     */
    suspend fun complete() {
        // Footers are read as in invoke, with the same default texts written as literal characters
        // instead of escapes.
        val ticketPrefs = activityContext.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
        val ticketFooterGreeting = ticketPrefs.getString("footerGreeting", "¡Gracias por su compra!") ?: "¡Gracias por su compra!"
        val ticketFooterWarning = ticketPrefs.getString("footerWarning", "¡Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!") ?: "¡Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!"

        val parsedCash = cashAmountStrDelegate.value.toDoubleOrNull() ?: 0.0
        val parsedCard = cardAmountStrDelegate.value.toDoubleOrNull() ?: 0.0

        val parsedCashReceived = cashReceived.toDoubleOrNull() ?: 0.0

        // Validity is the inverse of invoke's shortfall test. Card-only is always valid, cash
        // compares the received amount with the total exactly, and mixed uses the same rounding to
        // cents.
        val isValidPayment = if (isMixedPaymentDelegate.value) {
            Math.round((parsedCash + parsedCard) * 100) >= Math.round(grandTotal * 100)
        } else {
            isCardPaymentDelegate.value || parsedCashReceived >= grandTotal
        }

        if (!isValidPayment) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activityContext,
                    "Monto pagado insuficiente.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }

        // Validación de stock
        if (preferencesManager.isInventoryEnabled()) {
            // Unlike invoke, the toast reports the product's current stock. It is shown inside the
            // loop, and the method returns at the first shortage.
            for (item in currentCart) {
                val dbProd = productDao.getProductByBarCode(item.product.barCode)
                if (dbProd != null && dbProd.isStockControlled) {
                    // A shortage here is zero or negative stock, or stock below the cart quantity.
                    // Products that are not found or not stock-controlled never block the sale.
                    if (dbProd.stock <= 0 || dbProd.stock < item.quantity) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                activityContext,
                                "⚠️ No se puede vender '${dbProd.name}'. Actualmente solo tienes ${dbProd.stock} en bodega.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        return
                    }
                }
            }
        }

        // The mixed flag is read once. The card flag is still read from its state each time it is
        // used below.
        val isMixed = isMixedPaymentDelegate.value
        val selectedPaymentMethod = if (isMixed) "MIXTO (Ef:$parsedCash/Tar:$parsedCard)" else if (isCardPaymentDelegate.value) "TARJETA" else "EFECTIVO"
        val actualPaidAmount = if (isMixed) parsedCash else if (isCardPaymentDelegate.value) 0.0 else parsedCashReceived
        // Outside mixed mode the change uses the amount already chosen, which is 0 for card, so
        // card sales still give 0 change.
        val calculatedChange = if (isMixed) {
            if (parsedCash > grandTotal) (parsedCash - grandTotal) else 0.0
        } else {
            if (!isCardPaymentDelegate.value && actualPaidAmount > grandTotal) (actualPaidAmount - grandTotal) else 0.0
        }
        // These incomes match invoke: a cash sale records the total, not the amount received.
        val finalCashIncome = if (isMixed) parsedCash else if (isCardPaymentDelegate.value) 0.0 else grandTotal
        val finalCardIncome = if (isMixed) parsedCard else if (isCardPaymentDelegate.value) grandTotal else 0.0

        val clientNameValue = selectedClient?.nombre ?: "Venta General"
        val itemsSummaryText = currentCart.joinToString(separator = ", ") { "${it.quantity}x ${it.product.name}" }
        val sellerCurrentName = UserSession.currentUser?.username ?: "Cajero Principal"

        // This is the same record as in invoke, with most arguments named. The server-device check
        // again decides the synced and secondary-cash flags.
        val generatedSale = SaleEntity(
            0L,
            projectName = itemsSummaryText,
            totalAmount = grandTotal,
            cashReceived = actualPaidAmount,
            changeAmount = calculatedChange,
            clientName = clientNameValue,
            false,
            cashierName = sellerCurrentName,
            paymentMethod = selectedPaymentMethod,
            cashAmount = finalCashIncome,
            cardAmount = finalCardIncome,
            isSecondaryCash = !SyncRepository.isServerDevice(),
            isSynced = SyncRepository.isServerDevice()
        )

        // map keeps the cart order, which is also the order of items on the shared receipt.
        val compiledSaleItems = currentCart.map {
            SaleItemEntity(
                0,
                0L,
                productName = it.product.name,
                quantity = it.quantity,
                priceAtSale = it.unitPrice,
                costAtSale = it.product.costPrice
            )
        }
        SyncRepository.registerSale(activityContext, db, generatedSale, compiledSaleItems)

        // Generar texto del ticket usando como folio el ID de la última venta registrada
        val ticketNumber = db.saleDao().getLastSale()?.id ?: 0L
        val is80mmSelected = tamanoRolloSeleccionado == "80mm"
        val divisorLine = if (is80mmSelected) "------------------------------------------------" else "--------------------------------"

        // The count and format match invoke: quantities 2 and 0.5 sum to 2.5, shown as "2.500".
        val totalItemsCount = compiledSaleItems.sumOf { it.quantity }
        val totalItemsFormatted = if (totalItemsCount % 1.0 == 0.0) totalItemsCount.toInt().toString() else String.format("%.3f", totalItemsCount)

        // appendLine writes the same lines as invoke's builder, each ending in a newline, with no
        // extra blank lines at the end.
        val textToShare = buildString {
            if (businessName.isNotBlank()) appendLine(businessName.uppercase())
            if (address.isNotBlank()) appendLine(address)
            if (rfc.isNotBlank()) appendLine("RFC: $rfc")
            appendLine(divisorLine)
            appendLine("FOLIO: $ticketNumber")
            appendLine("FECHA: ${SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date())}")
            appendLine("VENDEDOR: $sellerCurrentName")
            appendLine("CLIENTE: $clientNameValue")
            appendLine("PAGO CON: $selectedPaymentMethod")
            appendLine("RECIBIDO: $${String.format("%.2f", actualPaidAmount)}")
            appendLine("CAMBIO: $${String.format("%.2f", calculatedChange)}")
            appendLine(divisorLine)

            compiledSaleItems.forEach {
                val qtyFormatted = if (it.quantity % 1.0 == 0.0) String.format("%.0f", it.quantity) else String.format("%.3f", it.quantity)
                appendLine("${qtyFormatted}x ${it.productName}")
                appendLine(" $${String.format("%.2f", it.priceAtSale)} -> $${String.format("%.2f", it.quantity * it.priceAtSale)}")
            }
            appendLine(divisorLine)
            appendLine("TOTAL DE ARTÍCULOS: $totalItemsFormatted")
            if (totalAhorroCarrito > 0.0) {
                appendLine("SU AHORRO HOY: $${String.format("%.2f", totalAhorroCarrito)}")
            }
            appendLine("TOTAL: $${String.format("%.2f", grandTotal)}")
            appendLine(divisorLine)

            if (ticketFooterGreeting.isNotBlank()) appendLine(ticketFooterGreeting)
            if (ticketFooterWarning.isNotBlank()) appendLine(ticketFooterWarning)
        }

        // The share intent and the state resets both run on the main thread, because they start an
        // activity and write Compose state.
        withContext(Dispatchers.Main) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, textToShare)
                type = "text/plain"
            }
            // The sale is already recorded when the chooser appears, whichever target the user
            // picks or whether they pick any.
            context.startActivity(Intent.createChooser(shareIntent, "Compartir ticket:"))

            // The cart and payment fields are cleared right after the chooser starts, without
            // waiting for the share to finish.
            limpiarCajaActiva()

            cashAmountStrDelegate.value = ""
            cardAmountStrDelegate.value = ""
            isCardPaymentDelegate.value = false
            isMixedPaymentDelegate.value = false
            showSaleDialogDelegate.value = true

            // An exception thrown while requesting focus is caught and ignored, so a failed focus
            // request does not stop the checkout from finishing.
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
            }
        }
    }
}
