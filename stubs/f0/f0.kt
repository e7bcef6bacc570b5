// Stand-in for the minified names of androidx.compose.runtime.internal (package f0):
// ComposableLambdaImpl (d_2) and ComposableLambdaKt (i_2, in f0/i_2.java).
package f0

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, tracked, block), i.e. composableLambdaInstance; arguments as R8 ordered them.
 * The instance is handed on as the composable function type the call site expects (it implements them all).
 */
@Suppress("UNCHECKED_CAST")
fun <F> d_2(tracked: Boolean, key: Int, block: Any): F = composableLambdaInstance(key, tracked, block) as F
