// Stand-in for the minified names of androidx.compose.foundation.shape (package D): RoundedCornerShape
// (d_2, the holder of R8's static copy) and RoundedCornerShapeKt (e_2).
package D

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object d_2 {
    /** shape.copy(topStart, topEnd, bottomEnd, bottomStart); a set $default bit keeps that corner of shape. */
    fun b(shape: RoundedCornerShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?,
          bottomStart: CornerSize?, default: Int): RoundedCornerShape = shape.copy(
        topStart = if (default and 1 != 0) shape.topStart else topStart!!,
        topEnd = if (default and 2 != 0) shape.topEnd else topEnd!!,
        bottomEnd = if (default and 4 != 0) shape.bottomEnd else bottomEnd!!,
        bottomStart = if (default and 8 != 0) shape.bottomStart else bottomStart!!,
    )
}

object e_2 {
    /** RoundedCornerShape(size.dp) */
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    /** RoundedCornerShape(size.dp), for the calls written with an Int literal. */
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
