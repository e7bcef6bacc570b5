// Stand-in for the minified name of androidx.compose.material3.ShapeDefaults (package T):
// i = CornerNone, the zero corner (internal in material3, reached from Java).
package T;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.material3.ShapeDefaults;

public final class E4 {
    private E4() {}

    public static final CornerSize i = ShapeDefaults.INSTANCE.getCornerNone$material3();
}
