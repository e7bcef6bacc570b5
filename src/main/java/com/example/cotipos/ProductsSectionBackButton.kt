package com.example.cotipos

import X.*

/** Back navigation button of the products section. */
class ProductsSectionBackButton(
    private val onBackClick: () -> Unit
) : (X.m_2, Int) -> Unit {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            // onBackClick is passed through as given, so no lambda is stored here.
            T.t_2.g(onBackClick, null, false, null, null, `ComposableSingletons$MainActivityKt`.lambda_41, composer, 1572864, 62)
        }
    }

}
