// Stand-in for the minified name T2.H_2, a holder into which R8 merged androidx.room.util.DBUtil
// (D = query(db, query, false, null)), kotlin.comparisons (i(a, b) = compareValues) and material-icons
// cache fields (c = Bluetooth, g = Folder, i = Lock).
package T2;

import android.database.Cursor;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.comparisons.ComparisonsKt;

public final class H_2 {
    public static ImageVector c;
    public static ImageVector g;
    public static ImageVector i;

    private H_2() {
    }

    public static Cursor D(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static <T extends Comparable<?>> int i(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
