// The app's own code: an R8 string-concatenation outline that R8 placed in a Ktor-named class
// (io.ktor.client.call.a_2, not Ktor API). x(a, b) = a + b.
package io.ktor.client.call

object a_2 {
    fun x(a: String?, b: Any?): String = StringBuilder().append(a).append(b).toString()
}
