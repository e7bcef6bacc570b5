// Stand-in for the minified name p0.g_2 of androidx.compose.ui.draw.ClipKt.
package p0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    /** Modifier.clip(shape) */
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
