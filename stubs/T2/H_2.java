// Stand-in for the minified name T2.H_2, a holder into which R8 merged material-icons cache fields
// (c = Bluetooth, g = Folder, i = Lock), beside Room's DBUtil and kotlin.comparisons.
package T2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class H_2 {
    public static ImageVector c;
    public static ImageVector g;
    public static ImageVector i;

    private H_2() {
    }
}
