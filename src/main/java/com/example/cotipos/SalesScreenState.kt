@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

// Getters and setters of the sales screen's remembered states, under the names its parts call
// them, and the screen's actions.

/** Unit price for [client]: the list price less the client's discount percentage. */
fun calcularPrecioUnitarioConDescuento(product: ProductEntity, client: ClientEntity?): Double {
    val descuento = client?.descuento ?: 0
    return if (descuento > 0) product.price * (1.0 - descuento / 100.0) else product.price
}

fun precioUnitarioConDescuento(product: ProductEntity, client: ClientEntity?): Double =
    calcularPrecioUnitarioConDescuento(product, client)

// The active ticket (1 or 2).
fun getActiveBoxId(state: MutableIntState): Int = state.intValue
fun activeTicketId(state: MutableIntState): Int = getActiveBoxId(state)

// Per ticket: search text, cash received, selected client.
fun setSearchProductBox1(state: MutableState<*>, value: String) = set(state, value)
fun setSearchProductBox2(state: MutableState<*>, value: String) = set(state, value)
fun setTicket1SearchText(state: MutableState<*>, value: String) = setSearchProductBox1(state, value)
fun setTicket2SearchText(state: MutableState<*>, value: String) = setSearchProductBox2(state, value)
fun setCashReceivedBox1(state: MutableState<*>, value: String) = set(state, value)
fun setCashReceivedBox2(state: MutableState<*>, value: String) = set(state, value)
fun setSelectedClientBox1(state: MutableState<*>, value: ClientEntity?) = set(state, value)
fun setSelectedClientBox2(state: MutableState<*>, value: ClientEntity?) = set(state, value)

// By-weight dialog.
fun setGranelTargetProduct(state: MutableState<*>, value: ProductEntity?) = set(state, value)
fun setShowGranelDialog(state: MutableState<*>, value: Boolean) = set(state, value)
fun setGranelDialogProduct(state: MutableState<*>, value: ProductEntity?) = setGranelTargetProduct(state, value)
fun setGranelDialogVisible(state: MutableState<*>, value: Boolean) = setShowGranelDialog(state, value)
fun SalesScreen_setGranelTarget(state: MutableState<*>, value: ProductEntity?) = setGranelTargetProduct(state, value)
fun SalesScreen_setGranelDialog(state: MutableState<*>, value: Boolean) = setShowGranelDialog(state, value)

// Client menu.
fun isExpandedClientMenu(state: MutableState<*>): Boolean = state.value as Boolean
fun setExpandedClientMenu(state: MutableState<*>, value: Boolean) = set(state, value)
@Suppress("UNCHECKED_CAST")
fun getListaClientesRoom(state: State<*>): List<ClientEntity> = state.value as List<ClientEntity>

// Payment: mode flags and the mixed payment's two amounts.
fun getIsMixedPayment(state: MutableState<*>): Boolean = state.value as Boolean
fun getIsCardPayment(state: MutableState<*>): Boolean = state.value as Boolean
fun setIsMixedPayment(state: MutableState<*>, value: Boolean) = set(state, value)
fun setIsCardPayment(state: MutableState<*>, value: Boolean) = set(state, value)
fun getCashAmountStr(state: MutableState<*>): String = state.value as String
fun getCardAmountStr(state: MutableState<*>): String = state.value as String
fun setCashAmountStr(state: MutableState<*>, value: String) = set(state, value)
fun setCardAmountStr(state: MutableState<*>, value: String) = set(state, value)
fun setShowSaleDialog(state: MutableState<*>, value: Boolean) = set(state, value)
fun salesScreenCashAmount(state: MutableState<*>): String = getCashAmountStr(state)
fun salesScreenCardAmount(state: MutableState<*>): String = getCardAmountStr(state)
fun salesScreenIsMixedPayment(state: MutableState<*>): Boolean = getIsMixedPayment(state)
fun salesScreenIsCardPayment(state: MutableState<*>): Boolean = getIsCardPayment(state)
fun setSalesScreenCashAmount(state: MutableState<*>, value: String) = set(state, value)
fun setSalesScreenCardAmount(state: MutableState<*>, value: String) = set(state, value)
fun setSalesScreenIsCardPayment(state: MutableState<*>, value: Boolean) = set(state, value)
fun setSalesScreenIsMixedPayment(state: MutableState<*>, value: Boolean) = set(state, value)
fun setSalesScreenShowSaleDialog(state: MutableState<*>, value: Boolean) = set(state, value)

// Removing a cart line with an admin's authorisation.
fun getAdminPasswordInput(state: MutableState<*>): String = state.value as String
fun setAdminPasswordInput(state: MutableState<*>, value: String) = set(state, value)
fun getAdminAuthError(state: MutableState<*>): Boolean = state.value as Boolean
fun setAdminAuthError(state: MutableState<*>, value: Boolean) = set(state, value)
fun typedAdminPassword(state: MutableState<*>): String = getAdminPasswordInput(state)
fun setAdminAuthFailed(state: MutableState<*>, value: Boolean) = setAdminAuthError(state, value)
fun setAdminAuthDialogVisible(state: MutableState<*>, value: Boolean) = set(state, value)
fun getItemPendingRemoval(state: MutableState<*>): CartItem? = state.value as CartItem?
fun setItemPendingRemoval(state: MutableState<*>, value: CartItem?) = set(state, value)

@Suppress("UNCHECKED_CAST")
private fun set(state: MutableState<*>, value: Any?) {
    (state as MutableState<Any?>).value = value
}

// --- Actions of the sales screen (the targets of its lambda-group cases). ---

/** `limpiarCajaActiva`: empties the active ticket: its cart, search text, cash received and client. */
fun confirmSale(
    cart: SnapshotStateList<*>, activeBoxId: MutableIntState,
    searchProductBox1: MutableState<*>, searchProductBox2: MutableState<*>,
    cashReceivedBox1: MutableState<*>, cashReceivedBox2: MutableState<*>,
    selectedClientBox1: MutableState<*>, selectedClientBox2: MutableState<*>
) {
    cart.clear()
    if (getActiveBoxId(activeBoxId) == 1) {
        setSearchProductBox1(searchProductBox1, "")
        setCashReceivedBox1(cashReceivedBox1, "")
        setSelectedClientBox1(selectedClientBox1, null)
    } else {
        setSearchProductBox2(searchProductBox2, "")
        setCashReceivedBox2(cashReceivedBox2, "")
        setSelectedClientBox2(selectedClientBox2, null)
    }
}

/** Ticket buttons. */
fun selectTicket1(activeBoxId: MutableIntState) { activeBoxId.intValue = 1 }
fun selectTicket2(activeBoxId: MutableIntState) { activeBoxId.intValue = 2 }

/** Removes a cart line, or, for a cashier who needs an admin for it, asks for an admin's password. */
fun removeCartItemOrRequestAdmin(
    user: UserEntity?, item: CartItem, cart: SnapshotStateList<*>,
    showAdminAuthDialogForDelete: MutableState<*>, itemPendingRemoval: MutableState<*>,
    adminPasswordInput: MutableState<*>, adminAuthError: MutableState<*>
) {
    if (user != null && user.requireAdminToDeleteItem) {
        setItemPendingRemoval(itemPendingRemoval, item)
        setAdminPasswordInput(adminPasswordInput, "")
        setAdminAuthError(adminAuthError, false)
        setAdminAuthDialogVisible(showAdminAuthDialogForDelete, true)
    } else {
        cart.remove(item)
    }
}

/** Closes the admin dialog without removing the pending line. */
fun dismissAdminAuthDialog(showAdminAuthDialogForDelete: MutableState<*>, itemPendingRemoval: MutableState<*>) {
    setAdminAuthDialogVisible(showAdminAuthDialogForDelete, false)
    setItemPendingRemoval(itemPendingRemoval, null)
}

// Payment mode buttons: cash, card, mixed (cash and card).
fun clearPaymentFlags(isCardPayment: MutableState<*>, isMixedPayment: MutableState<*>) {
    setIsCardPayment(isCardPayment, false)
    setIsMixedPayment(isMixedPayment, false)
}

fun selectCardPayment(isCardPayment: MutableState<*>, isMixedPayment: MutableState<*>) {
    setIsCardPayment(isCardPayment, true)
    setIsMixedPayment(isMixedPayment, false)
}

fun enableCashPaymentMode(isMixedPayment: MutableState<*>, isCardPayment: MutableState<*>) {
    setIsMixedPayment(isMixedPayment, true)
    setIsCardPayment(isCardPayment, false)
}

fun dismissSaleDialog(showSaleDialog: MutableState<*>) = setShowSaleDialog(showSaleDialog, false)

/** Scan field of the active ticket. */
fun updateSearchProduct(activeBoxId: MutableIntState, searchProductBox1: MutableState<*>, searchProductBox2: MutableState<*>, text: String) {
    if (getActiveBoxId(activeBoxId) == 1) setSearchProductBox1(searchProductBox1, text) else setSearchProductBox2(searchProductBox2, text)
}

/** After a sale saved without a ticket: [onSaleSaved] under the name SaleConfirmation calls it. */
internal suspend fun finishSale(
    context: android.content.Context,
    limpiarCajaActiva: () -> Unit,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    cashAmountStrDelegate: MutableState<String>,
    cardAmountStrDelegate: MutableState<String>,
    isCardPaymentDelegate: MutableState<Boolean>,
    isMixedPaymentDelegate: MutableState<Boolean>,
    showSaleDialogDelegate: MutableState<Boolean>
) = onSaleSaved(
    context, limpiarCajaActiva, focusRequester, cashAmountStrDelegate, cardAmountStrDelegate,
    isCardPaymentDelegate, isMixedPaymentDelegate, showSaleDialogDelegate
)

// The sale panel's lambdas, under the names the app's Java lambda groups call them. They return
// Unit typed as Any because those groups hand their result back as an Object.
internal object SalesPanelActions {
    /** A cart line's quantity field: a number above zero becomes the line's quantity; other text is not applied. */
    @JvmStatic
    fun updateItemQuantity(cart: SnapshotStateList<CartItem>, item: CartItem, newQuantity: String): Any {
        val quantity = newQuantity.toDoubleOrNull()
        val index = cart.indexOf(item)
        if (quantity != null && quantity > 0 && index != -1) cart[index] = item.copy(quantity = quantity)
        return Unit
    }

    /** The client field is read-only: the client is picked from its menu. */
    @JvmStatic
    fun onTextIgnored(text: String): Any = Unit

    /** The calculator's "Usar como pago": its display becomes the active ticket's cash received, then it closes. */
    @JvmStatic
    fun setCashReceivedFromCalculator(onDismiss: () -> Unit, display: MutableState<String>, cashReceived: MutableState<String>): Any {
        cashReceived.value = display.value
        return onDismiss()
    }
}

internal object CorteCardOpenClick {
    /** The cut card's button opens the day's cut. */
    @JvmStatic
    fun openCorteFromCard(onOpenCorte: () -> Any?): Any? = onOpenCorte()
}

internal object SalesDialogOutsideTapIgnore {
    /** The sale panel's dialogs ignore taps outside them. */
    @JvmStatic
    fun ignoreOutsideTap(): Any = Unit
}
