package com.example.cotipos

import T.S3_2
import X.*
import l0.a

/**
 * Text field that shows footerGreeting and writes each edit back through setFooterGreeting on the
 * same footerGreetingState.
 */
internal class FooterGreetingField(
    private val footerGreetingState: X.a0_2
) : Function3<y.d_2, X.m_2, Int, Unit> {
    override fun invoke(
        item: y.d_2,
        composer: X.m_2,
        changed: Int
    ) {
                // W() runs only when bits 0x11 of changed read exactly 0x10 and F() is true.
                if (changed and 0x11 == 0x10 && (composer as X.r_2).F()) {
                    composer.W()
                } else {
                    val text = footerGreeting(footerGreetingState)
                    val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
                    val composerImpl = composer as X.r_2
                    composerImpl.b0(89895194)
                    var onValueChange = composerImpl.Q()
                    // The handler is built only when Q() returns X.l_2.a. No key is compared, so
                    // any other stored lambda is reused as it is.
                    if (onValueChange == X.l_2.a) {
                        onValueChange = SwitchedStringFunction(footerGreetingState, 12)
                        composerImpl.m0(onValueChange)
                    }
                    // This closes the b0(89895194) opened above, before S3_2.b is called.
                    composerImpl.q(false)
                    @Suppress("UNCHECKED_CAST")
                    S3_2.b(
                        text,
                        onValueChange as (String) -> Unit,
                        modifier,
                        false,
                        false,
                        null,
                        `ComposableSingletons$MainActivityKt`.`lambda-105`,
                        null,
                        `ComposableSingletons$MainActivityKt`.`lambda-106`,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        102236592,
                        0,
                        8388280
                    )
                }
            }

    companion object {
        @JvmStatic
        fun onFooterGreetingChanged(footerGreetingState: X.a0_2, it: String) {
            setFooterGreeting(footerGreetingState, it)
        }

    }
}
