/*
 * Turns a list index into a key by applying key to the entry of items at that index.
 */
package com.example.cotipos


class IndexedKey(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return this.invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
