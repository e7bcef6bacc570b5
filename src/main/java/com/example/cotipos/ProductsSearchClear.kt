/*
 * Shows a clear control for the product search only while the typed query has non-blank text. A
 * SwitchedNullaryAction over both query states is remembered across recompositions and passed to
 * T.t_2.g with the clear-icon slot. ProductSearchClearAction.openProductEditor empties both the
 * typed and the applied query.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

/** Clear button of the product search field, shown only while the field has text. */
class ProductsSearchClear(
    private val productSearchQuery: MutableState<String>,
    private val appliedSearchQuery: MutableState<String>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A blank query such as "" or "   " returns before any group is started, so no control
        // appears and the start and end group calls stay paired.
        if (getProductSearchQuery(productSearchQuery).isBlank())
            return
        composer.startReplaceGroup(1863990497)
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = SwitchedNullaryAction(productSearchQuery, appliedSearchQuery, 17)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val action = onClick as () -> Unit
        composer.endReplaceGroup()
        T.t_2.g(action, null, false, null, null, MainActivityComposableSlots.productsSearchClearIconSlot, composer, 1572870, 62)
    }

}

/** The clear button's action (SwitchedNullaryAction calls it openProductEditor). */
internal object ProductSearchClearAction {
    @JvmStatic
    fun openProductEditor(productSearchQuery: MutableState<*>, appliedSearchQuery: MutableState<*>): Any {
        // Both states become the empty string, so the applied filter is dropped along with the
        // field's text.
        setProductSearchQuery(productSearchQuery, "")
        setAppliedSearchQuery(appliedSearchQuery, "")
        return Unit
    }
}
