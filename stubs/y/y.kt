// Stand-in for the minified names of androidx.compose.foundation.lazy (package y): LazyItemScope (d_2),
// LazyListIntervalContent (i_2, internal: its public LazyListScope interface stands for it) and
// LazyListScope (q_2, in y/q_2.java, the holder of R8's static item call).
package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias d_2 = LazyItemScope
typealias i_2 = LazyListScope

/** items(count, key, contentType, itemContent); the functions come raw (Java-erased), itemContent is a ComposableLambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.r(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
