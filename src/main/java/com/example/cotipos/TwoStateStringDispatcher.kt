package com.example.cotipos

import androidx.compose.runtime.MutableState

/** Text-change callback over two states; mode 3 is the admin password field of the sales screen. */
internal class TwoStateStringDispatcher(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = when (mode) {
        3 -> AdminAuthDialogContent.submitAdminPassword(first, second, text as String)
        else -> error("TwoStateStringDispatcher: no mode $mode")
    }
}
