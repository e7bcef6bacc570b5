package com.example.cotipos

@Suppress("FunctionName")
class ItemContentTypeLookup(
    private val contentType: M2.k_2,
    private val items: List<*>
) : M2.k_2 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    /**
     * Maps a position to its item's content type; an index outside items throws
     * IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
