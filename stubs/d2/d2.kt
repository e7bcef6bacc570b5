// Stand-in for the minified name of coil.compose.AsyncImageKt (package d2): s_2.b = AsyncImage(model,
// contentDescription, modifier) with the other parameters at their defaults.
package d2

import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object s_2 {
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, composer: androidx.compose.runtime.Composer?) =
        T.composed(composer) { AsyncImage(model, contentDescription, modifier ?: Modifier) }
}
