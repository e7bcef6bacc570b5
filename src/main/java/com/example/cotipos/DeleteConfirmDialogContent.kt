package com.example.cotipos

import X.*

@Suppress("FunctionName")
internal class DeleteConfirmDialogContent(
    private val showDeleteConfirmDialog: X.a0_2,
    private val deptoToDelete: X.a0_2
) : M2.n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as X.m_2, (p2 as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        val composerImpl = composer as X.r_2
        // b0 here is paired with q(false) below; the remembered lookup sits between them and the
        // button call follows after.
        composerImpl.b0(1231360715)
        var rememberedValue = composerImpl.Q()
        // Only the empty sentinel triggers creation, so the first action is kept even if later
        // compositions pass other holders.
        if (rememberedValue === X.l_2.a) {
            rememberedValue = SwitchedNullaryAction(showDeleteConfirmDialog, deptoToDelete, 3)
            composerImpl.m0(rememberedValue)
        }
        val onClick = rememberedValue as M2.a_2
        composerImpl.q(false)
        T.t_2.k(
            onClick, null, false, null, null, null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_38$app_release`(),
            composerImpl, 805306374, 510
        )
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun runDismissDeleteDialog(
            showDeleteConfirmDialog: X.a0_2,
            deptoToDelete: X.a0_2
        ): Any {
            return dismissDeleteDialog(showDeleteConfirmDialog, deptoToDelete)
        }

        /**
         * Hides the dialog first, then clears the pending department to null, so the next request
         * starts with no old target.
         */
        @JvmStatic
        private fun dismissDeleteDialog(
            showDeleteConfirmDialog: X.a0_2,
            deptoToDelete: X.a0_2
        ): z2.F_2 {
            setShowDeleteConfirmDialog(showDeleteConfirmDialog, false)
            setDeptoToDelete(deptoToDelete, null)
            return z2.F_2.a
        }
    }
}
