// Stand-in for the minified name A2.F_2, a holder into which R8 merged material-icons cache fields
// (c = ArrowDropUp, h = FileDownload, i = Info), beside Room's CursorUtil and icon getters.
package A2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class F_2 {
    public static ImageVector c;
    public static ImageVector h;
    public static ImageVector i;

    private F_2() {
    }

}
