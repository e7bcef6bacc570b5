// Stand-in for the minified names of androidx.compose.foundation (package q): ScrollState (O0) and the
// merged Background/Clickable/Scroll holder (z_2).
package q

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

typealias O0 = ScrollState

object z_2 {
    /** background(color, shape); the color is its packed Long value. */
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** clickable(enabled, onClickLabel, onClick); $default bit 0 = enabled, bit 1 = onClickLabel. onClick comes raw (Java-erased). */
    @Suppress("UNCHECKED_CAST")
    fun h(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, default: Int): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )
    /** verticalScroll(state) */
    fun p(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
