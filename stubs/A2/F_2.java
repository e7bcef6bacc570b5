// Stand-in for the minified name A2.F_2, a holder into which R8 merged androidx.room.util.CursorUtil
// (m = getColumnIndexOrThrow) and material-icons getters with their cache fields (c = ArrowDropUp,
// h = FileDownload, i = Info; r() = Icons.Filled.Share, q() = Icons.Filled.Receipt).
package A2;

import android.database.Cursor;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.CursorUtil;

public final class F_2 {
    public static ImageVector c;
    public static ImageVector h;
    public static ImageVector i;

    private F_2() {
    }

    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static ImageVector q() {
        return ReceiptKt.getReceipt(Icons.Filled.INSTANCE);
    }

    public static ImageVector r() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
