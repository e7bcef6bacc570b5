/*
 * Turns a per-item content-type function into an index-based one by passing items[index] to
 * contentType; an index outside items throws IndexOutOfBoundsException.
 */
package com.example.cotipos

internal class InventoryItemsContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
