/*
 * Builds the client dropdown's content: first an entry that clears the client, then one entry per
 * client from listaClientesRoom. Each entry's click lambda is cached in the composer's remembered
 * slots and rebuilt only when what it captures changes. A click updates the client slot of the box
 * named by activeBoxId, closes the menu through expandedClientMenu, and rewrites every cart line's
 * unit price in place. A selected client gets the discounted price, and clearing restores
 * product.price. All state is shared through the Compose state holders passed to the constructor.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.snapshots.SnapshotStateList


/**
 * Contenido del DropdownMenu de clientes.
 */
internal class ClientDropdownContent(
    private val currentCart: SnapshotStateList<Any?>,
    private val activeBoxId: MutableIntState,
    private val selectedClientBox1: MutableState<*>,
    private val selectedClientBox2: MutableState<*>,
    private val expandedClientMenu: MutableState<*>,
    private val listaClientesRoom: State<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Generic entry point: p1 must be a ColumnScope and p3 a Number, or the casts throw. It
     * delegates to the typed invoke and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScope, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    /**
     * Contenido del DropdownMenu de clientes.
     */
    fun invoke(columnScope: ColumnScope, composer: Composer?, changed: Int) {
        // Returns early only when, of bits 0 and 4 of changed, bit 4 alone is set and skipping is true.
        if ((changed and 17) == 16) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label for the clear entry comes from a shared slot, and the matching icon slot is
        // passed alongside the lambda below.
        val clearClientText = MainActivityComposableSlots.salesClientDropdownNoClientTextSlot
        composer!!.startReplaceGroup(-691857492)
        // The clear lambda captures currentCart. It is rebuilt when composer.changed reports a
        // different cart than last time, or when the slot still holds Composer.Empty on first
        // composition. Otherwise the stored lambda is reused.
        val cartChanged = composer.changed(currentCart)
        var clearClicked = composer.rememberedValue()
        if (cartChanged || clearClicked == Composer.Empty) {
            clearClicked = {
                clearClientSelectionAndResetPrices(
                    currentCart,
                    activeBoxId,
                    selectedClientBox1,
                    selectedClientBox2,
                    expandedClientMenu
                )
            }
            composer.updateRememberedValue(clearClicked)
        }
        composer.endReplaceGroup()
        // The clear entry is emitted before the client loop, so it stays first even when the
        // client list is empty.
        T.o_2.b(
            clearClientText,
            clearClicked as Function0<Any?>,
            null,
            MainActivityComposableSlots.salesClientDropdownClearIconSlot,
            false,
            null,
            null,
            composer,
            3078,
            500
        )
        // Entries follow the order getListaClientesRoom returns. An empty list leaves only the
        // clear entry.
        for (cliente in getListaClientesRoom(listaClientesRoom)) {
            // The item label is a ClientNameText bound to this client, which renders its nombre.
            val itemComposable = f0.i_2.c(
                709416576,
                ClientNameText(cliente),
                composer
            )

            // Each loop pass opens its own replace group, so each client's remembered lambda
            // occupies a separate slot.
            composer.startReplaceGroup(-768861954)
            val clientChanged = composer.changed(cliente) or composer.changed(currentCart)
            var selectClicked = composer.rememberedValue()
            // The select lambda is rebuilt when either the client or the cart changed, or when rememberedValue()
            // returns Composer.Empty.
            if (clientChanged || selectClicked == Composer.Empty) {
                selectClicked = {
                    selectClientAndRepriceCart(
                        cliente,
                        currentCart,
                        activeBoxId,
                        selectedClientBox1,
                        selectedClientBox2,
                        expandedClientMenu
                    )
                }
                composer.updateRememberedValue(selectClicked)
            }
            composer.endReplaceGroup()

            T.o_2.b(
                itemComposable,
                selectClicked as Function0<Any?>,
                null,
                MainActivityComposableSlots.salesClientDropdownClientIconSlot,
                false,
                null,
                null,
                composer,
                3078,
                500
            )
        }
    }

    companion object {
        /**
         * Asigna el cliente a la caja activa, cierra el menú y recalcula el precio
         * unitario de cada artículo del carrito con el descuento del cliente.
         */
        private fun selectClientAndRepriceCart(
            cliente: ClientEntity,
            cart: SnapshotStateList<Any?>,
            activeBoxId: MutableIntState,
            selectedClientBox1: MutableState<*>,
            selectedClientBox2: MutableState<*>,
            expandedClientMenu: MutableState<*>
        ): Unit {
            // A value of 1 targets box 1. Any other value, such as 2 or 0, targets box 2.
            if (getActiveBoxId(activeBoxId) == 1) {
                setSelectedClientBox1(selectedClientBox1, cliente)
            } else {
                setSelectedClientBox2(selectedClientBox2, cliente)
            }
            // The menu is closed before repricing, so it closes even if a later cast fails.
            setExpandedClientMenu(expandedClientMenu, false)
            // Every element must be a CartItem or the cast throws. Each line keeps its product and
            // quantity, and only its unit price is replaced. For example, a line with quantity 3
            // gets calcularPrecioUnitarioConDescuento(product, cliente) and still has quantity 3.
            cart.forEachIndexed { index, item ->
                val cartItem = item as CartItem
                cart.set(
                    index,
                    cartItem.copy(
                        cartItem.product,
                        cartItem.quantity,
                        calcularPrecioUnitarioConDescuento(cartItem.product, cliente)
                    )
                )
            }
            return Unit
        }

        /**
         * Quita el cliente de la caja activa, cierra el menú y restaura el precio
         * de lista de cada artículo del carrito.
         */
        private fun clearClientSelectionAndResetPrices(
            cart: SnapshotStateList<Any?>,
            activeBoxId: MutableIntState,
            selectedClientBox1: MutableState<*>,
            selectedClientBox2: MutableState<*>,
            expandedClientMenu: MutableState<*>
        ): Unit {
            // This applies the same box rule as selection: 1 means box 1, and anything else means
            // box 2.
            if (getActiveBoxId(activeBoxId) == 1) {
                setSelectedClientBox1(selectedClientBox1, null)
            } else {
                setSelectedClientBox2(selectedClientBox2, null)
            }
            setExpandedClientMenu(expandedClientMenu, false)
            // Prices go back to product.price with the quantity untouched. For example, a
            // discounted line with quantity 2 becomes product.price and still has quantity 2.
            cart.forEachIndexed { index, item ->
                val cartItem = item as CartItem
                cart.set(
                    index,
                    cartItem.copy(cartItem.product, cartItem.quantity, cartItem.product.price)
                )
            }
            return Unit
        }
    }
}
