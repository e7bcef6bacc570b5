// Stand-in for the minified name A2.q_2 = kotlin.collections.CollectionsKt (A0 = sortedWith).
package A2;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> List<T> A0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
