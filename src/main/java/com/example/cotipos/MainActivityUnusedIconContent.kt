package com.example.cotipos

import T.W2_2
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object MainActivityUnusedIconContent : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Icon-only content from Icons.AutoMirrored.Filled.ArrowBack with no item parameter. For that reason only bits 0 and 1
     * of changed are tested, not 0x11.
     */
    fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            W2_2.a(
                Icons.AutoMirrored.Filled.ArrowBack,
                null,
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }
}
