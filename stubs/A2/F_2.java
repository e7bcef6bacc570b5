// Stand-in for the minified name A2.F_2, a holder into which R8 merged material-icons getters with
// their cache fields (c = ArrowDropUp, h = FileDownload, i = Info; r() = Icons.Filled.Share,
// q() = Icons.Filled.Receipt), beside Room's CursorUtil.
package A2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class F_2 {
    public static ImageVector c;
    public static ImageVector h;
    public static ImageVector i;

    private F_2() {
    }

    public static ImageVector q() {
        return ReceiptKt.getReceipt(Icons.Filled.INSTANCE);
    }

    public static ImageVector r() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
