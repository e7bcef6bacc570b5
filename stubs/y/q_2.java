// Stand-in for the minified name y.q_2 of androidx.compose.foundation.lazy.LazyListScope: R8 made the
// item { ... } call (key and contentType left at their defaults) a static member of it.
package y;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class q_2 {
    private q_2() {}

    /** scope.item { content } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    /**
     * scope.items(count, key, contentType, itemContent), the call behind LazyListIntervalContent.r. The
     * functions come raw: itemContent is a ComposableLambda, which a Kotlin cast to a function type
     * would reject (its arity check sees Function2 first), so the call is made here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(LazyListScope scope, int count, Function1 key, Function1 contentType, Object itemContent) {
        scope.items(count, key, contentType, (Function4) itemContent);
    }
}
