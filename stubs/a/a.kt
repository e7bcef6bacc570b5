// Stand-in for the minified names of a merged holder of material-icons getters (package a): the
// cache fields c (Filled.Calculate) and f (Filled.Email) that the files fill themselves, and two
// getters whose icon is not known for sure: m() the trailing "Abrir" icon of the inventory-total
// card, read as Icons.AutoMirrored.Filled.KeyboardArrowRight; t() an icon-only button content, read
// as Icons.AutoMirrored.Filled.ArrowBack (both low confidence).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var c: ImageVector? = null
    @JvmField var f: ImageVector? = null

    fun m(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    fun t(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
