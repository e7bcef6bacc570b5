// Stand-in for the minified names of androidx.compose.ui.platform (package M0): SoftwareKeyboardController
// (U0_2), AndroidClipboardManager (j_2), ClipboardManager (o0_2) and the SoftwareKeyboardController
// implementation (t0_2). The two implementations are internal in ui: their public interfaces stand for them.
@file:Suppress("DEPRECATION")
package M0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString

typealias U0_2 = SoftwareKeyboardController
typealias j_2 = ClipboardManager
typealias o0_2 = ClipboardManager
typealias t0_2 = SoftwareKeyboardController

/** setText(text) */
fun ClipboardManager.a(text: AnnotatedString) = setText(text)
/** hide() */
fun SoftwareKeyboardController.a() = hide()
