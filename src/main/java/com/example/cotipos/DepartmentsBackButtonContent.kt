/*
 * Composable content that passes the caller's onBackClick, with the back-icon slot, to T.t_2.g. It
 * remembers nothing, so the caller owns the click action and decides when it changes.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer


@Suppress("FunctionName")
internal class DepartmentsBackButtonContent(
    private val onBackClick: Function0<Any?>
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 to Composer and p2 to Number, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        T.t_2.g(
            onBackClick, null, false, null, null,
            MainActivityComposableSlots.INSTANCE.departmentsBackIconSlot(),
            composer, 1572864, 62
        )
    }
}
