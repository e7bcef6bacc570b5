// Stand-in for the minified name of the merged runtime statics holder of androidx.compose.runtime
// (package X): s_2 holds Updater's set and reconcile, which the app's layouts call with the
// internal node type of ui, and the body of rememberCoroutineScope().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** Merged runtime statics: Updater, Effects. */
object s_2 {
    /** Updater.set(value, block) */
    fun <T, V> E(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
    /** Updater.set(compositeKeyHash, block); a file passes the hash boxed, which unboxes as in Java. */
    fun <T> w(composer: Composer, hash: Int?, block: T.(Int) -> Unit) = Updater<T>(composer).set(hash!!, block)
    /** Updater.reconcile(block) */
    fun <T> A(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the body of rememberCoroutineScope(). */
    fun o(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
