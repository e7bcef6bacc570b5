// Stand-in for the minified name of androidx.activity.result.ActivityResultLauncher (package c):
// i_2 is a launcher handing every call on to the real one; a(input) = launch(input).
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class i_2(private val launcher: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    fun a(input: Any?) = launch(input)
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = launcher.launch(input, options)
    override fun unregister() = launcher.unregister()
    override val contract: ActivityResultContract<Any?, *> get() = launcher.contract
    override fun equals(other: Any?) = other is i_2 && other.launcher == launcher
    override fun hashCode() = launcher.hashCode()
}
