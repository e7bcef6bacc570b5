/*
 * Content-type function that returns null for every item it gets.
 */
package com.example.cotipos


object DefaultContentType : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Void? {
        return null
    }
}
