package com.example.cotipos

import X.*
import androidx.compose.runtime.MutableState

/** Clear button of the product search field, shown only while the field has text. */
class ProductsSearchClear(
    private val productSearchQuery: MutableState<String>,
    private val appliedSearchQuery: MutableState<String>
) : (X.m_2, Int) -> Unit {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
            return
        }
        // Whitespace-only text counts as blank, so nothing is emitted and no clear button shows.
        if (getProductSearchQuery(productSearchQuery).isBlank())
            return
        val composerImpl = composer as X.r_2
        composerImpl.b0(1863990497)
        var onClick = composerImpl.Q()
        if (onClick === X.l_2.a) {
            onClick = SwitchedNullaryAction(productSearchQuery, appliedSearchQuery, 17)
            composerImpl.m0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val action = onClick as () -> Unit
        composerImpl.q(false)
        T.t_2.g(action, null, false, null, null, `ComposableSingletons$MainActivityKt`.lambda_45, composerImpl, 1572870, 62)
    }

}

/** The clear button's action (SwitchedNullaryAction calls it openProductEditor). */
internal object `MainActivityKt$ProductsSectionScreen$4$1$4` {
    /**
     * Both queries are cleared, so the results reset without pressing Enter again.
     */
    @JvmStatic
    fun openProductEditor(productSearchQuery: MutableState<*>, appliedSearchQuery: MutableState<*>): Any {
        setProductSearchQuery(productSearchQuery, "")
        setAppliedSearchQuery(appliedSearchQuery, "")
        return Unit
    }
}
