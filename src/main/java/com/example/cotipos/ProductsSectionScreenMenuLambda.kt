package com.example.cotipos

import X.*
import androidx.compose.runtime.MutableState

// Botón que despliega el menú de departamentos.
internal class ProductsSectionScreenMenuLambda(
    private val expandedDelegate: MutableState<Boolean>,
) : (X.m_2, Int) -> Unit {
    companion object {
        @JvmStatic
        fun onExpandRequest(expanded: MutableState<Boolean>): Unit {
            return onExpandRequestLambda(expanded)
        }

        @JvmStatic
        private fun onExpandRequestLambda(expanded: MutableState<Boolean>): Unit {
            setExpandedDeptoMenu(
                expanded,
                true,
            )

            return Unit
        }
    }

    override fun invoke(
        composer: X.m_2,
        changed: Int,
    ) {
        // Here the mask is 3. With changed = 2 the early exit is tried; changed = 3 or 0 always
        // builds the button.
        if ((changed and 3) == 2) {
            val impl = composer as X.r_2
            if (impl.F()) {
                impl.W()
                return
            }
        }
        val composerImpl = composer as X.r_2
        composerImpl.b0(-1621813770)
        val expanded = expandedDelegate
        var cached = composerImpl.Q()
        // Built once and reused. It holds the delegate, so it never acts on a stale value.
        if (cached === X.l_2.a) {
            cached = SwitchedStateAction(expanded, 27)
            composerImpl.m0(cached)
        }
        val onClick = cached as () -> Unit
        composerImpl.q(false)
        T.t_2.g(
            onClick,
            null,
            false,
            null,
            null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_50$app_release`(),
            composerImpl,
            1572870,
            62,
        )
    }
}
