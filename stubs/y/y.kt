// Stand-in for the minified names of androidx.compose.foundation.lazy (package y): LazyItemScope (d_2),
// LazyListIntervalContent (i_2, internal: its public LazyListScope interface stands for it) and
// LazyListScope (q_2, in y/q_2.java, the holder of R8's static item and items calls).
package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

typealias d_2 = LazyItemScope
typealias i_2 = LazyListScope

/** items(count, key, contentType, itemContent), through the static R8 made of it (y/q_2.java). */
fun LazyListScope.r(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    q_2.r(this, count, key, contentType, itemContent)
