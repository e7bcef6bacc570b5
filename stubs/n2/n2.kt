// Stand-in for the minified name of coil.request.ImageRequest.Builder (package n2): h_2(context);
// fields c = data, f = decoderFactory, h = transitionFactory; a() = build().
package n2

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest
import coil.transition.Transition

class h_2(private val context: Context) {
    var c: Any? = null
    var f: Decoder.Factory? = null
    var h: Transition.Factory? = null

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c)
        .apply { f?.let { decoderFactory(it) } }
        .apply { h?.let { transitionFactory(it) } }
        .build()
}
