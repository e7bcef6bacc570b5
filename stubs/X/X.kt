// Stand-in for the minified names of androidx.compose.runtime (package X): Composer and ComposerImpl
// (r_2, m_2 with the ComposerImpl members as extensions), Composer.Companion (l_2), the state types
// (Y_2, Z_2, a0_2, c1_2), CompositionLocal types (d1_2, o0_2) and the merged statics holder s_2
// (Updater, SnapshotStateKt, Effects).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE")
@file:OptIn(InternalComposeApi::class)

package X

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** ComposerImpl, internal in the runtime: the public [Composer] stands for it. */
typealias r_2 = Composer
typealias m_2 = Composer
typealias Y_2 = MutableIntState
typealias Z_2 = MutableLongState
/** Raw (Java-erased) MutableState, as the decompiled files use it: any MutableState passes as one. */
typealias a0_2 = MutableState<*>
typealias c1_2 = State<Any?>
typealias d1_2 = ProvidableCompositionLocal<*>
typealias o0_2 = CompositionLocalMap
/** Declared type of the Composer.Empty sentinel. */
typealias e_2 = Any

/** Composer.Companion. */
object l_2 {
    /** Composer.Empty */
    val a: Any get() = Composer.Empty
}

// ComposerImpl members, by their minified names.
/** skipping */
inline fun Composer.F(): Boolean = skipping
/** skipToGroupEnd() */
inline fun Composer.W() = skipToGroupEnd()
/** startReplaceGroup(key) */
inline fun Composer.b0(key: Int) = startReplaceGroup(key)
/** The private end(isNode): endNode() for true, endReplaceGroup() for false. */
inline fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** rememberedValue() */
inline fun Composer.Q(): Any? = rememberedValue()
/** updateRememberedValue(value) */
inline fun Composer.m0(value: Any?) = updateRememberedValue(value)
/** changed(Any?) */
inline fun Composer.g(value: Any?): Boolean = changed(value)
/** changedInstance(Any?) */
inline fun Composer.i(value: Any?): Boolean = changedInstance(value)
/** changed(Int) */
inline fun Composer.e(value: Int): Boolean = changed(value)
/** changed(Double) */
inline fun Composer.c(value: Double): Boolean = changed(value)
/** changed(Boolean) */
inline fun Composer.h(value: Boolean): Boolean = changed(value)
/** consume(local) */
inline fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
/** currentCompositionLocalMap */
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
/** compositeKeyHashCode (a Long in runtime 1.9). */
inline val Composer.T: Long get() = compositeKeyHashCode
/** shouldExecute(parametersChanged, flags), arguments swapped. */
inline fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/** startReusableNode() */
inline fun Composer.f0() = startReusableNode()
/** inserting */
inline val Composer.S: Boolean get() = inserting
/** createNode(factory) */
inline fun <T> Composer.l(noinline factory: () -> T) = createNode(factory)
/** useNode() */
inline fun Composer.p0() = useNode()
/** applier */
inline val Composer.a: Applier<*> get() = applier

/** Java-style accessors of the raw MutableState (getValue/setValue, as Java sees its value property). */
inline fun MutableState<*>.getValue(): Any? = value
@Suppress("UNCHECKED_CAST")
inline fun MutableState<*>.setValue(newValue: Any?) { (this as MutableState<Any?>).value = newValue }

/** Merged runtime statics: Updater, SnapshotStateKt, Effects. */
object s_2 {
    /** Updater.set(value, block) */
    fun <T, V> E(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
    /** Updater.set(compositeKeyHash, block); a file passes the hash boxed, which unboxes as in Java. */
    fun <T> w(composer: Composer, hash: Int?, block: T.(Int) -> Unit) = Updater<T>(composer).set(hash!!, block)
    /** Updater.reconcile(block) */
    fun <T> A(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
    /** mutableStateOf(value) */
    fun <T> y(value: T): MutableState<T> = mutableStateOf(value)
    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the body of rememberCoroutineScope(). */
    fun o(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
