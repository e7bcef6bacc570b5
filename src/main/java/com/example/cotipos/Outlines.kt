// The app's own code that R8 outlined (moved out of its callers into one shared helper each).
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `prefix + String.format(fmt, *args.copyOf(n))`, e.g. `"$" + "%.2f".format(x)`. */
fun formatWithPrefix(args: Array<Any?>, n: Int, fmt: String, prefix: String): String =
    prefix + String.format(fmt, *args.copyOf(n))

/**
 * Two Layout update steps: `Updater.set(hash, setHash)` (X.s_2.w) and
 * `Updater.reconcile(reconcile)` (X.s_2.A).
 */
@Suppress("UNCHECKED_CAST")
fun setKeyHashAndReconcile(hash: Int, composer: Composer?, setHash: Any?, composer2: Composer?, reconcile: Any?) {
    Updater<Any?>(composer!!).set(hash, setHash as Any?.(Int) -> Unit)
    if (reconcile != null) Updater<Any?>(composer2!!).reconcile(reconcile as Any?.() -> Unit)
}

/** Ends the current group (`end(isNode)`), starts replace group [key] and reads its slot. */
fun endGroupAndReadSlot(composer: Composer?, isNode: Boolean, key: Int): Any? {
    if (isNode) composer!!.endNode() else composer!!.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
