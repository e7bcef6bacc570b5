// Stand-in for the minified name of androidx.compose.foundation's merged Background/Clickable holder
// (package q, z_2), which the files call with packed colours and a raw click function.
package q

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape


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
}
