package com.example.cotipos

import M0.a
import androidx.compose.runtime.MutableState
import D0.a

/** Applies the product search when Enter is pressed and hides the keyboard. */
class ProductsSearchKeyHandler(
    private val keyboardController: M0.U0_2?,
    private val productSearchQuery: MutableState<String>,
    private val appliedSearchQuery: MutableState<String>
) : (D0.b_2) -> Boolean {

    override fun invoke(keyEvent: D0.b_2): Boolean {
        val nativeEvent = keyEvent.a
        var handled = false
        // Only action 0 with key code 66 (Enter key down) counts, so releasing Enter applies
        // nothing again.
        if (nativeEvent.action == 0) {
            if (nativeEvent.keyCode == 66) {
                // Trimmed before applying: "  pan " becomes "pan", while the typed text keeps its
                // spaces.
                setAppliedSearchQuery(appliedSearchQuery, getProductSearchQuery(productSearchQuery).trim())
                val controller = keyboardController
                if (controller != null) (controller as M0.t0_2).a()
                handled = true
            }
        }
        return handled
    }

}
