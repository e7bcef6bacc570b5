// Stand-in for the minified name of the kotlinx.coroutines IO scheduler (package m4): d_2.f = Dispatchers.IO.
package m4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    val f: CoroutineDispatcher get() = Dispatchers.IO
}
