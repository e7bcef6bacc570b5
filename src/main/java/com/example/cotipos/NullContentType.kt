/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.example.cotipos

@Suppress("FunctionName")
object NullContentType : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
