package com.example.cotipos

// Tipo de contenido de cada elemento: aplica contentType al elemento del índice dado.
class IngredientItemsContentTypeMapper(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size. Null items
        // reach contentType unchanged.
        return contentType(items.get(index))
    }
}
