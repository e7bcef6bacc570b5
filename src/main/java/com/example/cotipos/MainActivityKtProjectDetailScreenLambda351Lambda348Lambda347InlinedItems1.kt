package com.example.cotipos

// Tipo de contenido por defecto de cada elemento: siempre null.
object MainActivityKtProjectDetailScreenLambda351Lambda348Lambda347InlinedItems1 : Function1<Any?, Void?> {
    /**
     * Ignores item and returns null for every input, including null.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
