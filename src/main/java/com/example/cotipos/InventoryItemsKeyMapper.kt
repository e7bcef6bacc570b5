package com.example.cotipos

internal class InventoryItemsKeyMapper(
    private val key: M2.k_2,
    private val items: List<Any?>
) : M2.k_2 {
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    /**
     * Index must lie within items; any other index throws IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
