package com.example.cotipos

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Efecto que solicita el foco para el campo asociado al FocusRequester.
 */
internal fun focusRequestEffect(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    try {
        // Any Exception thrown while asking for focus is swallowed, so the effect ends without
        // error.
        focusRequester.requestFocus()
    } catch (e: Exception) {
        // Se ignora cualquier error al pedir el foco.
    }
}
