package com.example.cotipos

// Tipo de contenido por defecto de cada elemento: siempre null.
object IngredientItemsNullContentType : Function1<Any?, Void?> {
    /**
     * Ignores item and returns null for every input, including null.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
