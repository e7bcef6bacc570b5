package com.example.cotipos

import M2.k_2

/**
 * Returns null for every value, including null.
 */
object DefaultContentType : k_2 {
    override fun invoke(value: Any?): Void? {
        return null
    }
}
