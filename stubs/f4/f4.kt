// Stand-in for the minified names of kotlinx.coroutines (package f4): B_2 = CoroutineScope,
// D_2 = BuildersKt (x = launch).
package f4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias B_2 = CoroutineScope

object D_2 {
    /** `launch$default(scope, context, start, block, mask)`: bit 0 = default context, bit 1 = default start. */
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
        ) { block() }
}
