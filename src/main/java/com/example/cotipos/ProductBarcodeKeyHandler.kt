/*
 * Handles key events from the product search field. On an Enter key-down with non-blank trimmed
 * text, it looks up the first product whose name matches ignoring case or whose barCode matches
 * exactly. A product not sold by weight is added to the cart. A product sold by weight is stored
 * in granelTargetProduct and opens the granel dialog. When no product matches, a tone plays and a
 * toast appears. Afterwards the search text of the active box is cleared.
 */
package com.example.cotipos

import android.content.Context
import android.media.ToneGenerator
import android.view.KeyEvent
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Maneja la tecla Enter del campo de búsqueda: agrega al carrito el producto cuyo
 * nombre o código de barras coincide, o abre el diálogo de granel si se vende por peso.
 */
internal class ProductBarcodeKeyHandler(
    private val searchProduct: String,
    private val actualProductsList: List<ProductEntity>,
    private val selectedClient: ClientEntity?,
    private val currentCart: SnapshotStateList<Any?>,
    private val toneGenerator: ToneGenerator,
    private val context: Context,
    private val granelTargetProduct: MutableState<*>,
    private val showGranelDialog: MutableState<*>,
    private val activeBoxId: MutableIntState,
    private val searchProductBox1: MutableState<*>,
    private val searchProductBox2: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * The Compose key event is unwrapped to its native Android KeyEvent before handling.
     */
    override fun invoke(p1: Any?): Any? {
        return invoke_ZmokQxo((p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent)
    }

    /**
     * Devuelve true si se consumió la tecla Enter.
     */
    fun invoke_ZmokQxo(keyEvent: KeyEvent): Boolean {
        // Action 0 is KeyEvent.ACTION_DOWN and key code 66 is KEYCODE_ENTER. Key-ups and other
        // keys return false so other handlers can still receive them.
        if (!(keyEvent.getAction() == 0) || !(keyEvent.getKeyCode() == 66)) {
            return false
        }

        // Whitespace-only input trims to empty, so it skips the lookup and clearing but still
        // returns true.
        val text = searchProduct.trim().toString()
        if (text.length > 0) {
            // The first product in list order whose name passes equals(text, true) or whose barCode equals the
            // text exactly is used.
            val matchedProduct = actualProductsList.firstOrNull { producto ->
                producto.name.equals(text, true) ||
                        producto.barCode == text
            }

            if (matchedProduct != null) {
                if (!matchedProduct.isAssetByWeight) {
                    // The discounted price is only used when a new line is created. An existing
                    // line keeps its stored unit price.
                    val price = calcularPrecioUnitarioConDescuento(
                        matchedProduct,
                        selectedClient
                    )
                    // Cart lines are matched by product id, and the first matching line wins.
                    val existingItem = currentCart.firstOrNull { item ->
                        (item as CartItem).product.id == matchedProduct.id
                    } as CartItem?

                    if (existingItem != null) {
                        val index = currentCart.indexOf(existingItem)
                        // Only the quantity grows by 1.0. For example, a line at 2.0 becomes 3.0
                        // at the same unit price.
                        currentCart[index] = existingItem.copy(
                            quantity = existingItem.quantity + 1.0
                        )
                    } else {
                        currentCart.add(
                            CartItem(
                                matchedProduct,
                                1.0,
                                price
                            )
                        )
                    }
                } else {
                    setGranelTargetProduct(granelTargetProduct, matchedProduct)
                    setShowGranelDialog(showGranelDialog, true)
                }
            } else {
                toneGenerator.startTone(26, 400)
                Toast.makeText(context, "Producto no encontrado", 0).show()
            }

            // The search text is cleared after every non-blank attempt, whether or not a product
            // was found. Box 1 is used when activeBoxId is 1, and box 2 otherwise.
            if (getActiveBoxId(activeBoxId) == 1) {
                setSearchProductBox1(searchProductBox1, "")
            } else {
                setSearchProductBox2(searchProductBox2, "")
            }
        }

        // Every Enter key-down is reported as consumed, including blank input.
        return true
    }
}
