package com.example.cotipos

/**
 * Every item maps to null, so all inventory rows report the same content type.
 */
internal object InventoryItemsNullKey : M2.k_2 {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
