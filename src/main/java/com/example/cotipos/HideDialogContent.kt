package com.example.cotipos

import X.a0_2
import X.m_2
import l0.o_2
import X.*
import l0.a

internal class HideDialogContent(
    private val showAddDeptDialogDelegate: a0_2) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int): Unit {
        if ((changed and 3) != 2 || !(composer as X.r_2).F()) {
            val modifier = w.j0_2.d(o_2.a, 1.0f)
            val composerImpl = composer as X.r_2
            composerImpl.b0(1231339352)
            // Unlike the add button's handler, this one has no keys. It is created on the first
            // pass and reused afterwards, still holding the delegate captured then.
            var remembered: Any? = composerImpl.Q()
            if (remembered === X.l_2.a) {
                val it: () -> Unit = { collectWhileActive(this.showAddDeptDialogDelegate) }
                composerImpl.m0(it)
                remembered = it
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composerImpl.q(false)
            T.t_2.k(
                onClick,
                modifier,
                false,
                null,
                null,
                null,
                `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_34$app_release`(),
                composerImpl,
                805306422,
                508
            )
        } else {
            (composer as X.r_2).W()
        }
    }
    
    internal companion object {
        /**
         * This only hides the dialog. The typed department name is not cleared here.
         */
        private fun collectWhileActive(showAddDeptDialogDelegate: a0_2) {
            setShowAddDeptDialog(
                showAddDeptDialogDelegate,
                false
            )
        }
    }
}
