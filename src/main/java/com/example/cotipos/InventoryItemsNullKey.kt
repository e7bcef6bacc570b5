/*
 * Gives every item the content type null, whatever is passed in.
 */
package com.example.cotipos

internal object InventoryItemsNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
