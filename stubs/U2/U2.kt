// Stand-in for the minified name of androidx.activity.compose.ActivityResultRegistryKt (package U2):
// d_2.E = rememberLauncherForActivityResult.
package U2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer

object d_2 {
    /**
     * The changed bits are ignored here, whereas the library's compiled
     * rememberLauncherForActivityResult receives its caller's $changed value.
     */
    @Suppress("UNCHECKED_CAST")
    fun E(contract: ActivityResultContract<Any?, Any?>, onResult: Function1<*, *>, composer: Composer?, changed: Int): ActivityResultLauncher<Any?> =
        T.composed(composer) {
            rememberLauncherForActivityResult(contract) { (onResult as (Any?) -> Any?)(it) }
        }
}
