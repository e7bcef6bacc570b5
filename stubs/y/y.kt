// Stand-in for the minified names of androidx.compose.foundation.lazy (package y): LazyListScope's
// static item and items calls (q_2, in y/q_2.java, the holder R8 made of them) and items as r.
package y

import androidx.compose.foundation.lazy.LazyListScope


/** items(count, key, contentType, itemContent), through the static R8 made of it (y/q_2.java). */
fun LazyListScope.r(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    q_2.r(this, count, key, contentType, itemContent)
