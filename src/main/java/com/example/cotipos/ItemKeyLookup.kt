/*
 * Maps an index to a key by passing items[index] to key. p1 must be a Number, and an out-of-range
 * index throws.
 */
package com.example.cotipos

@Suppress("FunctionName")
class ItemKeyLookup(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
