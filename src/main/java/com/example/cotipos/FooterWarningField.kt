package com.example.cotipos

import T.S3_2
import X.*
import l0.a

/**
 * Text field that shows footerWarning and writes each edit back through setFooterWarning on the
 * same footerWarningState.
 */
internal class FooterWarningField(
    private val footerWarningState: X.a0_2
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
                    val text = footerWarning(footerWarningState)
                    val modifier = w.j0_2.d(l0.o_2.a, 1.0f)
                    val composerImpl = composer as X.r_2
                    composerImpl.b0(89907865)
                    var onValueChange = composerImpl.Q()
                    // The handler is built only when Q() returns X.l_2.a. No key is compared, so
                    // any other stored lambda is reused as it is.
                    if (onValueChange == X.l_2.a) {
                        onValueChange = SwitchedStringFunction(footerWarningState, 13)
                        composerImpl.m0(onValueChange)
                    }
                    // This closes the b0(89907865) opened above, before S3_2.b is called.
                    composerImpl.q(false)
                    @Suppress("UNCHECKED_CAST")
                    S3_2.b(
                        text,
                        onValueChange as (String) -> Unit,
                        modifier,
                        false,
                        false,
                        null,
                        `ComposableSingletons$MainActivityKt`.`lambda-107`,
                        null,
                        `ComposableSingletons$MainActivityKt`.`lambda-108`,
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
        fun onFooterWarningChanged(footerWarningState: X.a0_2, it: String) {
            setFooterWarning(footerWarningState, it)
        }

    }
}
