// Stand-in for the minified names of androidx.compose.ui.graphics (package s0): SolidColor (N_2), Color
// (s_2) and ColorKt (z_2). As in the compiled calls, a color is its
// packed Long value.
package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) */
fun N_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Color.Companion */
object s_2 {
    val b: Long get() = Color.Black.value.toLong()
    val c: Long get() = Color.DarkGray.value.toLong()
    val d: Long get() = Color.Gray.value.toLong()
    val f: Long get() = Color.White.value.toLong()
    val g: Long get() = Color.Red.value.toLong()
    val i: Long get() = Color.Blue.value.toLong()
    /** color.copy(alpha = alpha) */
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** ColorKt */
object z_2 {
    /** Color(0xAARRGGBB) */
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
