// The app's own code: R8 outlines that R8 placed in class A.w_2 (not library API).
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object w_2 {
    /** `prefix + String.format(fmt, *args.copyOf(n))`, e.g. `"$" + "%.2f".format(x)`. */
    fun n(args: Array<Any?>, n: Int, fmt: String, prefix: String): String =
        prefix + String.format(fmt, *args.copyOf(n))

    /**
     * Two Layout update steps: `Updater.set(hash, setHash)` (X.s_2.w) and
     * `Updater.reconcile(reconcile)` (X.s_2.A).
     */
    @Suppress("UNCHECKED_CAST")
    fun q(hash: Int, composer: Composer?, setHash: Any?, composer2: Composer?, reconcile: Any?) {
        Updater<Any?>(composer!!).set(hash, setHash as Any?.(Int) -> Unit)
        if (reconcile != null) Updater<Any?>(composer2!!).reconcile(reconcile as Any?.() -> Unit)
    }

    /** Ends the current group (`end(isNode)`), starts replace group [key] and reads its slot. */
    fun f(composer: Composer?, isNode: Boolean, key: Int): Any? {
        if (isNode) composer!!.endNode() else composer!!.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
