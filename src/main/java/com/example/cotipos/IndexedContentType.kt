package com.example.cotipos

import M2.k_2

class IndexedContentType(private val contentType: k_2, private val items: List<Any?>) : k_2 {
    override fun invoke(value: Any?): Any? {
        // Non-Number values throw ClassCastException; 2.7 truncates to index 2.
        return this.invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
