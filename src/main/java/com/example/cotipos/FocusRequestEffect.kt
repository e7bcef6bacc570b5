package com.example.cotipos

import q0.a

/**
 * Efecto que solicita el foco para el campo asociado al FocusRequester.
 */
internal fun focusRequestEffect(focusRequester: q0.s_2): suspend f4.B_2.() -> Unit = {
    try {
        // Any Exception thrown while asking for focus is swallowed, so the effect ends without
        // error.
        q0.s_2.a(focusRequester)
    } catch (e: Exception) {
        // Se ignora cualquier error al pedir el foco.
    }
}
