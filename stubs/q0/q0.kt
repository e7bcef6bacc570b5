// Stand-in for the minified name q0.s_2 of androidx.compose.ui.focus.FocusRequester.
package q0

import androidx.compose.ui.focus.FocusRequester

typealias s_2 = FocusRequester

/** FocusRequester.requestFocus(), as the static R8 made of it. */
fun FocusRequester.Companion.a(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
