// Stand-in for the minified name x.a_2 of androidx.compose.foundation.layout.internal.InlineClassHelperKt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package x

object a_2 {
    /** throwIllegalArgumentException(message) */
    fun a(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
