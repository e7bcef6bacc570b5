/*
 * Draws the products section's back control: when the call is not skipped, onBackClick is handed
 * unchanged to T.t_2.g with the back-icon slot.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer


/** Back navigation button of the products section. */
class ProductsSectionBackButton(
    private val onBackClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            T.t_2.g(onBackClick, null, false, null, null, MainActivityComposableSlots.productsBackIconSlot, composer, 1572864, 62)
        }
    }

}
