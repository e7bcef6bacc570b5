// Stand-in for the minified names of a merged holder of material-icons getters (package a): the
// cache fields c (Filled.Calculate) and f (Filled.Email) that the files fill themselves.
package a

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var c: ImageVector? = null
    @JvmField var f: ImageVector? = null
}
