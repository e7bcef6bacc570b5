/*
 * Maps a lazy-list index to a content type by passing items[index] to contentType. p1 must be a
 * Number, and an index outside items throws.
 */
package com.example.cotipos

@Suppress("FunctionName")
class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
