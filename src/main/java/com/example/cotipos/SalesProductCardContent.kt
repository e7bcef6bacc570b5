/*
 * Renders up to four products that match the search text as clickable entries, each with its
 * discounted unit price. The typed invoke filters actualProductsList and prices each match with
 * precioUnitarioConDescuento for selectedClient. It then remembers a click lambda for each product
 * that calls addProductToCart. addProductToCart either changes currentCart directly or, for
 * products sold by weight, opens the granel dialog. In both cases it then clears the search text
 * of the ticket box that activeBoxId selects.
 */
package com.example.cotipos

import T.l3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.snapshots.SnapshotStateList

// Composable
internal class SalesProductCardContent(
    private val actualProductsList: List<com.example.cotipos.ProductEntity>,
    private val searchProduct: String,
    private val selectedClient: com.example.cotipos.ClientEntity?,
    private val currentCart: SnapshotStateList<Any?>,
    private val granelTargetProduct: MutableState<*>,
    private val showGranelDialog: MutableState<*>,
    private val activeBoxId: MutableIntState,
    private val searchProductBox1: MutableState<*>,
    private val searchProductBox2: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    private fun addProductToCart(
        entity: com.example.cotipos.ProductEntity,
        priceUnit: Double
    ): Unit {
        // Products not sold by weight are merged by product id. For example, a product already in
        // the cart with quantity 2.0 becomes 3.0 at the same index and keeps its stored unit
        // price. A new product is appended with quantity 1.0 and the current priceUnit.
        if (!entity.isAssetByWeight) {
            val existing = currentCart.find {
                (it as com.example.cotipos.CartItem).product.id == entity.id
            } as com.example.cotipos.CartItem?
            if (existing != null) {
                val idx = currentCart.indexOf(existing)
                currentCart[idx] = existing.copy(
                    quantity = existing.quantity + 1.0
                )
            } else {
                currentCart.add(
                    com.example.cotipos.CartItem(
                        entity,
                        1.0,
                        priceUnit
                    )
                )
            }
        } else {
            // Products sold by weight are not added to the cart here; only the granel target and
            // its dialog flag are set.
            setGranelDialogProduct(granelTargetProduct, entity)
            setGranelDialogVisible(showGranelDialog, true)
        }
        // Box 1 clears searchProductBox1, and any other id, not only 2, clears searchProductBox2.
        if (activeTicketId(activeBoxId) == 1) {
            setTicket1SearchText(searchProductBox1, "")
        } else {
            setTicket2SearchText(searchProductBox2, "")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(
            p1 as ColumnScope,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
    }

    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Names match ignoring case, but bar codes match case-sensitively. An empty search matches
        // every product, and take(4) keeps the first four in list order.
        val filteredProducts = actualProductsList.filter {
            it.name.contains(searchProduct, ignoreCase = true) ||
                    it.barCode.contains(
                        searchProduct
                    )
        }
            .take(4)
        filteredProducts.forEach {
            entity ->
            val priceUnit = precioUnitarioConDescuento(
                entity, selectedClient
            )
            val modifier = Modifier
            // The startReplaceGroup call and the endReplaceGroup() call below bracket the remembered click for each
            // product, so they must stay paired.
            composer.startReplaceGroup(-691677019)
            // A change to the product, the cart or the computed price rebuilds the lambda;
            // otherwise the stored one is reused.
            val clickInputsChanged = composer.changed(entity) or composer.changed(currentCart) or composer.changed(priceUnit)
            var onClickSlot = composer.rememberedValue()
            if (clickInputsChanged || onClickSlot === Composer.Empty) {
                val addToCartAction: () -> Any? = {
                    addProductToCart(entity, priceUnit)
                }
                composer.updateRememberedValue(addToCartAction)
                onClickSlot = addToCartAction
            }
            composer.endReplaceGroup()
            val clickableModifier = q.z_2.h(
                modifier, false, null, (onClickSlot as Function0<Any?>), 15
            )
            l3_2.a(
                f0.i_2.c(
                    -778816648, ProductNameText(entity), composer
                ), clickableModifier, null, null, f0.i_2.c(
                    -1613577283, PriceText(priceUnit), composer
                ), null, 0f, 0f, composer, 196614, 476
            )
        }
    }
}
