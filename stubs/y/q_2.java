// Stand-in for the minified name y.q_2 of androidx.compose.foundation.lazy.LazyListScope: R8 made the
// item { ... } call (key and contentType left at their defaults) a static member of it.
package y;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    private q_2() {}

    /** scope.item { content } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
