// Stand-in for the minified name D0.b_2 of androidx.compose.ui.input.key.KeyEvent.
package D0

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

/** nativeKeyEvent */
val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
