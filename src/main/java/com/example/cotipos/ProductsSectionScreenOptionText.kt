/*
 * Emits one menu entry's text by passing the option string captured at construction to s5.b. The
 * body is skipped only when the low two bits of changed equal 2 and the composer is skipping.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

internal class ProductsSectionScreenOptionText(
    private val opcion: String,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        s5.b(
            opcion,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            262142,
        )
    }
}
