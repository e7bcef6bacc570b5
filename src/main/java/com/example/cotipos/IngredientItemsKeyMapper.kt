package com.example.cotipos

// Clave de cada elemento: aplica key al elemento del índice dado.
class IngredientItemsKeyMapper(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size. Null items
        // reach key unchanged.
        return key(items.get(index))
    }
}
