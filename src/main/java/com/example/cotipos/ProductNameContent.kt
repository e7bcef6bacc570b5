/*
 * Passes item.name alone to s5.b, with the remaining arguments zero or null. When the low two bits
 * of changed are 2 and composer.skipping is true, nothing new is emitted.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

internal class ProductNameContent(private val item: ProductEntity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0003) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s5.b(item.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }
}
