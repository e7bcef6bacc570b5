// Stand-in for the minified name T2.x_2 = androidx.compose.ui.unit.TextUnitKt (y(n) = n.sp).
package T2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object x_2 {
    @JvmStatic
    fun y(n: Int): TextUnit = n.sp
}
