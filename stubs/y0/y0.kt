// Stand-in for the minified names of androidx.compose.ui.graphics.vector (package y0):
// e_2 = ImageVector.Builder (a = addPath(nodes, fill = ...), b = build), f_2 = ImageVector,
// G_2 = VectorKt (a = DefaultFillType), j_2 = PathNode.Close (c = the object),
// n_2 = PathNode.MoveTo, u_2 = PathNode.RelativeLineTo.
package y0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector
typealias n_2 = PathNode.MoveTo
typealias u_2 = PathNode.RelativeLineTo

object G_2 {
    val a: PathFillType get() = DefaultFillType
}

object j_2 {
    val c: PathNode get() = PathNode.Close
}

/**
 * `ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror)` with its `$default` mask; the files always leave tint color and blend
 * mode at their defaults (mask 96), which is all this stand-in takes.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder: ImageVector.Builder

    init {
        require(mask and 96 == 96) { "tint color and blend mode are always defaults here" }
        builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    }

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, nodes: List<*>, fill: Brush?) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}
