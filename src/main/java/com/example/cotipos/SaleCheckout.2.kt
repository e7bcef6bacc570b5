package com.example.cotipos

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Coordinador de Finalización de Venta (Generación de Ticket y Guardado SQL)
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
    private val cashAmountStrDelegate: MutableState<String>,
    private val cardAmountStrDelegate: MutableState<String>,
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
    suspend fun complete() {
        val ticketPrefs = activityContext.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
        // The Elvis fallback repeats the default because getString is nullable in its signature.
        val ticketFooterGreeting = ticketPrefs.getString("footerGreeting", "¡Gracias por su compra!") ?: "¡Gracias por su compra!"
        val ticketFooterWarning = ticketPrefs.getString("footerWarning", "¡Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!") ?: "¡Revise su cambio, una vez salida la mercancia no se hacen cambios ni devoluciones sino presenta este ticket!"

        val parsedCash = cashAmountStrDelegate.value.toDoubleOrNull() ?: 0.0
        val parsedCard = cardAmountStrDelegate.value.toDoubleOrNull() ?: 0.0

        val parsedCashReceived = cashReceived.toDoubleOrNull() ?: 0.0

        // Text that fails to parse counts as 0. A card-only payment is always accepted, whatever
        // amount was typed.
        val isValidPayment = if (isMixedPaymentDelegate.value) {
            (parsedCash + parsedCard) >= grandTotal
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
            for (item in currentCart) {
                val dbProd = productDao.getProductByBarCode(item.product.barCode)
                // Products missing from the database, or not stock-controlled, skip the check. The
                // first short item aborts the whole sale before anything is saved.
                if (dbProd != null && dbProd.isStockControlled) {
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

        val isMixed = isMixedPaymentDelegate.value
        val selectedPaymentMethod = if (isMixed) "MIXTO (Ef:$parsedCash/Tar:$parsedCard)" else if (isCardPaymentDelegate.value) "TARJETA" else "EFECTIVO"
        // A card-only sale records 0 as the amount paid in cash.
        val actualPaidAmount = if (isMixed) parsedCash else if (isCardPaymentDelegate.value) 0.0 else parsedCashReceived
        // Change comes only from cash. In a mixed payment the card part never produces change:
        // with a total of 100, cash of 120 and card of 30, the change is 20.
        val calculatedChange = if (isMixed) {
            if (parsedCash > grandTotal) (parsedCash - grandTotal) else 0.0
        } else {
            if (!isCardPaymentDelegate.value && actualPaidAmount > grandTotal) (actualPaidAmount - grandTotal) else 0.0
        }
        // The cash income is the sale total, not the amount received, so change handed back is
        // never counted. With a total of 85.50 and 100 received, the income is 85.50 and the
        // change is 14.50.
        val finalCashIncome = if (isMixed) parsedCash else if (isCardPaymentDelegate.value) 0.0 else grandTotal
        val finalCardIncome = if (isMixed) parsedCard else if (isCardPaymentDelegate.value) grandTotal else 0.0

        val clientNameValue = selectedClient?.nombre ?: "Venta General"
        val itemsSummaryText = currentCart.joinToString(separator = ", ") { "${it.quantity}x ${it.product.name}" }
        val sellerCurrentName = UserSession.currentUser?.username ?: "Cajero Principal"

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

        val compiledSaleItems = currentCart.map {
            SaleItemEntity(
                0,
                0L,
                productName = it.product.name,
                quantity = it.quantity,
                priceAtSale = it.unitPrice
            )
        }
        SyncRepository.registerSale(activityContext, db, generatedSale, compiledSaleItems)

        // Generar texto del ticket usando como folio el ID de la última venta registrada
        val ticketNumber = db.saleDao().getLastSale()?.id ?: 0L
        val is80mmSelected = tamanoRolloSeleccionado == "80mm"
        // The divider is 48 characters for 80mm rolls and 32 for any other roll size.
        val divisorLine = if (is80mmSelected) "------------------------------------------------" else "--------------------------------"

        val totalItemsCount = compiledSaleItems.sumOf { it.quantity }
        // Quantities are Double, so whole totals print without decimals and fractional ones with
        // three. For example, 3.0 prints as "3" and 2.5 prints as "2.500".
        val totalItemsFormatted = if (totalItemsCount % 1.0 == 0.0) totalItemsCount.toInt().toString() else String.format("%.3f", totalItemsCount)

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

        // Starting the chooser and resetting Compose state must run on the main thread. The cart
        // is cleared only after the sale has been saved and the ticket built.
        withContext(Dispatchers.Main) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, textToShare)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(shareIntent, "Compartir ticket:"))

            limpiarCajaActiva()

            cashAmountStrDelegate.value = ""
            cardAmountStrDelegate.value = ""
            isCardPaymentDelegate.value = false
            isMixedPaymentDelegate.value = false
            showSaleDialogDelegate.value = true

            // A failed focus request is ignored so checkout does not crash after the sale is
            // already stored.
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
            }
        }
    }
}
