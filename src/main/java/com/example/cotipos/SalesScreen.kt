/*
 * Draws the point-of-sale screen: a landing column with the cut card and a new-sale button, and,
 * while the sale flag is set, a full-screen panel that serves two independent tickets. Each ticket
 * keeps its own cart, search text, cash received and client in remembered state. Every part of the
 * panel reads the active ticket's copies through the id in activeBoxId, so switching tabs swaps
 * all four at once. Products and clients come from database flows collected as state, and the
 * total and savings are recomputed from the cart on each recomposition. The confirm and share
 * buttons build a checkout from a copy of the cart and run it on the IO dispatcher, while the
 * weight, admin, calculator and cut dialogs are drawn over the panel inside the same Box.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Labels and icons of the sales screen's clean parts. */
internal object SalesScreenSlots {
    /**
     * Each slot is a composable lambda held as a value, so the same instance is passed wherever
     * that label or icon is needed.
     */
    val saleButtonText: @Composable () -> Unit = { Text("Nueva venta") }
    val saleButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
    /**
     * The RowScope receiver lets this lambda be passed straight as the content of a Button or
     * TextButton; the same holds for the other RowScope slots.
     */
    val deleteDialogDismissText: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val clearClientText: @Composable () -> Unit = { Text("Venta General (sin cliente)") }
    /**
     * A null content description makes accessibility services skip the icon, leaving the text
     * beside it to describe the item.
     */
    val clearClientIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = null) }
    val clientIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    val adminAuthorizeText: @Composable RowScope.() -> Unit = { Text("Autorizar") }
    val adminPasswordLabel: @Composable () -> Unit = { Text("Contraseña de administrador") }
    val granelWeightLabel: @Composable () -> Unit = { Text("Peso (Kg)") }
    val granelAmountLabel: @Composable () -> Unit = { Text("Importe ($)") }
    val granelAddText: @Composable RowScope.() -> Unit = { Text("Agregar al carrito") }
}

/**
 * The main screen's default content: two open tickets, each with its own cart, search text, cash
 * received and client. "Nueva venta" opens the sale panel, where products are added by code,
 * suggestion or weight and the sale is charged in cash, card or both, with a printed or shared
 * ticket.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SalesScreen(activity: MainActivity, showCorteDialog: Boolean, onDismissCorte: () -> Unit, onOpenCorte: () -> Unit) {
    val context = LocalContext.current
    // Remembered so the database handle and the preferences manager are fetched once while the
    // screen stays in composition, not on every recomposition.
    val db = remember { AppDatabase.getDatabase(context) }
    val preferencesManager = remember { PreferencesManager(context) }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // One tone generator on the music stream at volume 100 is kept for the screen's life and
    // handed to the barcode handler.
    val toneGenerator = remember { ToneGenerator(AudioManager.STREAM_MUSIC, 100) }
    // Both lists start empty and fill when their flows first emit, so lookups made before then
    // find nothing.
    val productos = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList())
    val listaClientesRoom = remember { db.clientDao().getAllClients() }.collectAsState(initial = emptyList())

    // The panel opens on ticket 1; any value other than 1 is treated as ticket 2 below.
    val activeBoxId = remember { mutableIntStateOf(1) }
    val searchProductBox1 = remember { mutableStateOf("") }
    val searchProductBox2 = remember { mutableStateOf("") }
    val cashReceivedBox1 = remember { mutableStateOf("") }
    val cashReceivedBox2 = remember { mutableStateOf("") }
    val selectedClientBox1 = remember { mutableStateOf<ClientEntity?>(null) }
    val selectedClientBox2 = remember { mutableStateOf<ClientEntity?>(null) }
    val cartBox1 = remember { mutableStateListOf<CartItem>() }
    val cartBox2 = remember { mutableStateListOf<CartItem>() }

    val isCardPayment = remember { mutableStateOf(false) }
    val isMixedPayment = remember { mutableStateOf(false) }
    val cashAmountStr = remember { mutableStateOf("") }
    val cardAmountStr = remember { mutableStateOf("") }
    val showSaleDialog = remember { mutableStateOf(false) }
    val showGranelDialog = remember { mutableStateOf(false) }
    val granelTargetProduct = remember { mutableStateOf<ProductEntity?>(null) }
    val expandedClientMenu = remember { mutableStateOf(false) }
    val showAdminAuthDialogForDelete = remember { mutableStateOf(false) }
    val itemPendingRemoval = remember { mutableStateOf<CartItem?>(null) }
    val adminPasswordInput = remember { mutableStateOf("") }
    val adminAuthError = remember { mutableStateOf(false) }
    val showCalculator = remember { mutableStateOf(false) }

    // Every per-ticket value below is chosen from this one flag. For example, with activeBoxId at
    // 2, the cart, search text, cash received and client all come from the Box2 states.
    val box1 = getActiveBoxId(activeBoxId) == 1
    val currentCart = if (box1) cartBox1 else cartBox2
    // This is the same list object, viewed with element type Any? for the helpers that take it
    // that way.
    val cart = currentCart as SnapshotStateList<Any?>
    val searchProduct = if (box1) searchProductBox1.value else searchProductBox2.value
    val cashReceived = if (box1) cashReceivedBox1.value else cashReceivedBox2.value
    val selectedClient = if (box1) selectedClientBox1.value else selectedClientBox2.value
    // Sums quantity times unit price over the lines. For example, 2 × 15.0 plus 1.5 × 40.0 gives a
    // total of 90.0.
    val grandTotal = currentCart.sumOf { it.quantity * it.unitPrice }
    // Per line, the saving is list price minus charged unit price, floored at zero, times
    // quantity. For example, a price of 20.0 charged at 18.0 for 3 units saves 6.0. A unit price
    // above the list price adds nothing and never lowers the sum.
    val totalAhorroCarrito = currentCart.sumOf { (it.product.price - it.unitPrice).coerceAtLeast(0.0) * it.quantity }
    // Built from the active cart and both tickets' states, then cast to a plain function so it can
    // be handed to both checkout paths below.
    val limpiarCajaActiva = SwitchedProjectScreenAction(
        currentCart, activeBoxId, searchProductBox1, searchProductBox2,
        cashReceivedBox1, cashReceivedBox2, selectedClientBox1, selectedClientBox2
    ) as () -> Unit
    // Rebuilt on every recomposition, so it always holds the current search text, product list and
    // client.
    val barcodeKeyHandler = ProductBarcodeKeyHandler(
        searchProduct, productos.value, selectedClient, cart, toneGenerator, context,
        granelTargetProduct, showGranelDialog, activeBoxId, searchProductBox1, searchProductBox2
    )

    // Children of this Box stack in order, so the sale panel, the dialogs, the calculator and the
    // cut view all draw above the landing column.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Punto de venta", style = MaterialTheme.typography.headlineSmall)
            Text("Pulse \"Nueva venta\" para cobrar.", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
            // The day's sales and cancellations: opens the cut view.
            Card(Modifier.fillMaxWidth()) { T.Content(this, CorteCardContent(onOpenCorte)) }
        }
        // The new-sale button sits in the bottom-end corner, over the landing column.
        Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            NewSaleFabContent(context, activity, scope, showSaleDialog, db)()
        }

        // While the flag is set, the panel fills the whole Box and covers the landing column.
        if (showSaleDialog.value) {
            // A LaunchedEffect keyed on Unit runs its block once each time the panel enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit, block = focusRequestEffect(focusRequester))
            Surface(Modifier.fillMaxSize()) {
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Ticket tabs, the calculator and the close button.
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The first argument decides which tab is drawn filled. Exactly one tab is
                        // filled, because box1 and !box1 are never both true.
                        TicketTab(box1, ValueActionDispatcher(activeBoxId, 1) as () -> Unit) { with(Ticket1ButtonContent(activeBoxId)) { invoke() } }
                        TicketTab(!box1, ValueActionDispatcher(activeBoxId, 2) as () -> Unit) { with(Ticket2ButtonContent(activeBoxId)) { invoke() } }
                        Box(Modifier.weight(1f))
                        IconButton(onClick = { showCalculator.value = true }) {
                            Icon(Icons.Filled.Add, contentDescription = "Calculadora")
                        }
                        IconButton(onClick = SwitchedStateAction(showSaleDialog, 5) as () -> Unit) {
                            Icon(Icons.Filled.Close, contentDescription = "Cerrar venta")
                        }
                    }

                    // Client of the active ticket: its discount sets the unit prices.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Person, contentDescription = null)
                        Box(Modifier.weight(1f).padding(start = 8.dp)) {
                            // The field is read-only. It shows the client's name, or "Venta
                            // General" when the active ticket has none.
                            OutlinedTextField(
                                value = selectedClient?.nombre ?: "Venta General",
                                onValueChange = SwitchedTypedFunction(6) as (String) -> Unit,
                                readOnly = true,
                                label = { Text("Cliente") },
                                trailingIcon = { ComposePart(ClientMenuContent(expandedClientMenu)) },
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The menu's visibility lives in expandedClientMenu. Dismissing the
                            // menu only closes it and leaves the chosen client unchanged.
                            DropdownMenu(
                                expanded = isExpandedClientMenu(expandedClientMenu),
                                onDismissRequest = { setExpandedClientMenu(expandedClientMenu, false) }
                            ) {
                                T.Content(this, ClientDropdownContent(cart, activeBoxId, selectedClientBox1, selectedClientBox2, expandedClientMenu, listaClientesRoom as State<Any?>))
                            }
                        }
                    }

                    // Scan field: Enter (a scanner's or the keyboard's) adds the product.
                    OutlinedTextField(
                        value = searchProduct,
                        onValueChange = remember { StringActionDispatcher(activeBoxId, searchProductBox1, searchProductBox2, 0) as (String) -> Unit },
                        label = { Text("Código o nombre del producto") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            barcodeKeyHandler.invoke_ZmokQxo(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                        }),
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
                            .onPreviewKeyEvent { barcodeKeyHandler.invoke_ZmokQxo(it.nativeKeyEvent) }
                    )
                    // Suggestions appear only while the active ticket's search text has
                    // non-whitespace characters.
                    if (searchProduct.isNotBlank()) {
                        Card(Modifier.fillMaxWidth()) {
                            T.Content(this, SalesProductCardContent(
                                productos.value, searchProduct, selectedClient, cart, granelTargetProduct,
                                showGranelDialog, activeBoxId, searchProductBox1, searchProductBox2
                            ))
                        }
                    }

                    // The cart of the active ticket.
                    for (item in currentCart) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The field keeps what is typed; the line takes it once it is a quantity above zero.
                            val quantityText = remember(item) {
                                // Whole quantities show without decimals, so 2.0 becomes "2" and
                                // 1.25 stays "1.25".
                                mutableStateOf(if (item.quantity % 1.0 == 0.0) item.quantity.toInt().toString() else item.quantity.toString())
                            }
                            OutlinedTextField(
                                value = quantityText.value,
                                onValueChange = { quantityText.value = it; SalesPanelActions.updateItemQuantity(currentCart, item, it) },
                                label = { Text("Cant.") },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                modifier = Modifier.width(96.dp).padding(end = 8.dp)
                            )
                            Text(cartItemLabel(item), Modifier.weight(1f))
                            // The amount is quantity times unit price, formatted to two decimals
                            // in the device's default locale.
                            Text("$" + String.format("%.2f", item.quantity * item.unitPrice))
                            // The delete button receives the logged-in user, the line, the cart
                            // and the admin dialog's states.
                            IconButton(onClick = DeferredActionTask(
                                UserSession.currentUser, item, currentCart, showAdminAuthDialogForDelete,
                                itemPendingRemoval, adminPasswordInput, adminAuthError
                            ) as () -> Unit) {
                                Icon(Icons.Filled.Delete, contentDescription = "Quitar " + item.product.name)
                            }
                        }
                    }
                    Text("TOTAL: $" + String.format("%.2f", grandTotal), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    // The savings line appears only when at least one line is charged below its
                    // list price.
                    if (totalAhorroCarrito > 0.0) {
                        Text("Su ahorro: $" + String.format("%.2f", totalAhorroCarrito), color = MaterialTheme.colorScheme.primary)
                    }

                    // Payment: cash, card or mixed, then the amounts and the change.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The chips are derived from two flags. Neither flag set means cash; card
                        // alone means card; mixed set marks only the mixed chip. So with both
                        // flags true, the mixed chip is the one shown selected.
                        val cash = !isCardPayment.value && !isMixedPayment.value
                        FilterChip(cash, SwitchedNullaryAction(isCardPayment, isMixedPayment, 19) as () -> Unit, { Text("Efectivo") })
                        FilterChip(isCardPayment.value && !isMixedPayment.value, SwitchedNullaryAction(isCardPayment, isMixedPayment, 21) as () -> Unit, { Text("Tarjeta") })
                        // The mixed chip passes the mixed flag first and the card flag second, the
                        // reverse of the other two chips.
                        FilterChip(isMixedPayment.value, SwitchedNullaryAction(isMixedPayment, isCardPayment, 20) as () -> Unit, { Text("Mixto") })
                    }
                    Card(Modifier.fillMaxWidth()) {
                        T.Content(this, CheckoutPaymentCard(
                            grandTotal, cashReceived, isMixedPayment, cashAmountStr, cardAmountStr,
                            isCardPayment, activeBoxId, cashReceivedBox1, cashReceivedBox2
                        ))
                    }

                    // Confirm (printed ticket, or saved without one when no printer is paired) or share.
                    val tienePermisoVenta = UserSession.currentUser != null
                    // Ticket preferences are read at click time, so a change of roll size or
                    // business data applies to the next sale. Missing keys fall back to "58mm" or
                    // an empty string. toList hands the checkout a separate copy of the cart
                    // lines.
                    val checkout = {
                        val ticketPrefs = activity.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE)
                        SaleCheckout(
                            activity, cashReceived, grandTotal, preferencesManager, currentCart.toList(), db.productDao(),
                            selectedClient, db, ticketPrefs.getString("tamanoRollo", "58mm") ?: "58mm",
                            cashAmountStr, cardAmountStr, isMixedPayment, isCardPayment,
                            ticketPrefs.getString("businessName", "") ?: "", ticketPrefs.getString("address", "") ?: "",
                            ticketPrefs.getString("rfc", "") ?: "", totalAhorroCarrito, context, limpiarCajaActiva,
                            focusRequester, showSaleDialog
                        )
                    }
                    // The printer check runs on the main thread before launching. The save itself
                    // runs on the IO dispatcher.
                    Button(
                        onClick = {
                            val sale = checkout()
                            val printerPaired = ThermalPrinterManager(context).getPrinterAddress() != null
                            scope.launch(Dispatchers.IO) {
                                // With a printer address stored, the checkout built above is
                                // invoked. Without one, confirmSale receives a fresh state list
                                // holding the same lines.
                                if (printerPaired) {
                                    sale()
                                } else {
                                    confirmSale(
                                        cashReceived, grandTotal, preferencesManager, mutableStateListOf(*currentCart.toTypedArray()),
                                        db.productDao(), selectedClient, activity, db, cashAmountStr, cardAmountStr,
                                        isMixedPayment, isCardPayment, context, limpiarCajaActiva, focusRequester, showSaleDialog
                                    )
                                }
                            }
                        },
                        enabled = tienePermisoVenta && currentCart.isNotEmpty(),
                        modifier = Modifier.fillMaxWidth()
                    ) { ConfirmButtonContent(tienePermisoVenta)(this, currentComposer, 0) }
                    // The share button builds the same checkout and runs its complete step on the
                    // IO dispatcher.
                    Button(
                        onClick = { val sale = checkout(); scope.launch(Dispatchers.IO) { sale.complete() } },
                        enabled = tienePermisoVenta && currentCart.isNotEmpty(),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                        modifier = Modifier.fillMaxWidth()
                    ) { T.Content(this, SalesShareButton(tienePermisoVenta)) }
                }
            }
        }

        // The product is read once into a local, so the null check in the next line smart-casts it
        // for the dialog's body.
        val granelTarget = granelTargetProduct.value
        // The weight dialog needs both the flag and a target product; with the flag set but no
        // product, nothing is drawn.
        if (showGranelDialog.value && granelTarget != null) {
            SaleDialogCard(
                title = { Text(granelTarget.name) },
                text = { ComposePart(GranelWeightDialogContent(selectedClient, granelTarget, cart, showGranelDialog, granelTargetProduct)) },
                confirmButton = {},
                dismissButton = {
                    TextButton(onClick = SwitchedNullaryAction(showGranelDialog, granelTargetProduct, 29) as () -> Unit) {
                        Text("Cancelar")
                    }
                }
            )
        }

        // Shown after a delete needs an admin. The confirm button gets the user DAO, the cart and
        // the pending line, so it can check the password and remove that line.
        if (showAdminAuthDialogForDelete.value) {
            SaleDialogCard(
                title = { Text("Autorización requerida") },
                text = { ComposePart(AdminAuthDialogContent(adminPasswordInput, adminAuthError)) },
                confirmButton = {
                    ComposePart(AdminCheckDialog(scope, db.userDao(), cart, adminPasswordInput, itemPendingRemoval, showAdminAuthDialogForDelete, adminAuthError))
                },
                dismissButton = { DeleteConfirmationContent(showAdminAuthDialogForDelete, itemPendingRemoval)() }
            )
        }

        if (showCalculator.value) {
            // The calculator is bound to the cash-received state of the ticket that is active when
            // it opens.
            CalculatorDialog({ showCalculator.value = false }, if (box1) cashReceivedBox1 else cashReceivedBox2)
        }

        // Visibility of the cut view is owned by the caller, through showCorteDialog and
        // onDismissCorte.
        if (showCorteDialog) CorteDelDiaView(activity, onDismissCorte)
    }
}

/** A dialog of the sale panel, drawn over it (title, body, then the dismiss and confirm buttons). */
@Composable
private fun BoxScope.SaleDialogCard(
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit
) {
    // The scrim covers the parent Box at 40% black. Because it is clickable, it takes taps, so the
    // panel beneath does not receive them while a dialog is open.
    Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.4f)).clickable(enabled = true, onClick = DefaultActionDispatcher(0) as () -> Unit))
    Card(Modifier.align(Alignment.Center).fillMaxWidth().padding(24.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Titles take the titleLarge style unless they set their own.
            ProvideTextStyle(MaterialTheme.typography.titleLarge) { title() }
            text()
            Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Dismiss is laid out before confirm, so the confirm button sits at the right end
                // of the row.
                dismissButton()
                confirmButton()
            }
        }
    }
}

/** A ticket tab: filled while it is the active ticket. */
@Composable
private fun TicketTab(active: Boolean, onClick: () -> Unit, label: @Composable RowScope.() -> Unit) {
    // The active tab uses the primary color and the other uses surfaceVariant; clicks are passed
    // straight to onClick.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
        ),
        content = label
    )
}

/** A cart line as the ticket lists it, e.g. "2x Pan" or "1.25x Queso". */
fun cartItemLabel(item: CartItem): String {
    // Whole quantities drop their decimals, and others are printed with three. For example, 2.0
    // gives "2x Pan" and 1.25 gives "1.250x Queso", with the separator following the device's
    // default locale.
    val quantity = if (item.quantity % 1.0 == 0.0) item.quantity.toInt().toString() else String.format("%.3f", item.quantity)
    return quantity + "x " + item.product.name
}
