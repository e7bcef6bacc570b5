/*
 * Handles key events from the product search field. One action and key-code combination copies the
 * trimmed typed query into the applied query and hides the soft keyboard; every other event is
 * reported as unhandled so it passes on.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Applies the product search when Enter is pressed and hides the keyboard. */
class ProductsSearchKeyHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val productSearchQuery: MutableState<String>,
    private val appliedSearchQuery: MutableState<String>
) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeEvent = keyEvent.nativeKeyEvent
        var handled = false
        if (nativeEvent.action == 0) {
            if (nativeEvent.keyCode == 66) {
                // Trimming means a typed "  pan " is applied as "pan", while the field itself
                // keeps its spaces.
                setAppliedSearchQuery(appliedSearchQuery, getProductSearchQuery(productSearchQuery).trim())
                if (keyboardController != null) keyboardController.hide()
                handled = true
            }
        }
        return handled
    }

}
