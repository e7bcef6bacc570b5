// Stand-in for the minified name A2.r_2, merged material-icons getters: n() = Icons.Filled.ArrowDropDown,
// m() = Icons.Filled.Image (no-logo placeholder), v() = Icons.Filled.Category (department card icon).
package A2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class r_2 {
    private r_2() {
    }

    public static ImageVector m() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }

    public static ImageVector n() {
        return ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
    }

    public static ImageVector v() {
        return CategoryKt.getCategory(Icons.Filled.INSTANCE);
    }
}
