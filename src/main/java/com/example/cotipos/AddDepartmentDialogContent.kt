package com.example.cotipos

import X.*

@Suppress("FunctionName")
internal class AddDepartmentDialogContent(
    private val nuevoDepartamentoNombre: X.a0_2,
    private val showAddDeptDialog: X.a0_2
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
        composerImpl.b0(1231053100)
        var rememberedValue = composerImpl.Q()
        // Created only when nothing is stored yet, so later compositions reuse the first action
        // whatever holders they pass.
        if (rememberedValue === X.l_2.a) {
            rememberedValue = SwitchedNullaryAction(nuevoDepartamentoNombre, showAddDeptDialog, 4)
            composerImpl.m0(rememberedValue)
        }
        val onClick = rememberedValue as M2.a_2
        composerImpl.q(false)
        // The same local value is read twice; its a and b fields fill the two arguments after the
        // null slot.
        val compositionLocal = T.m0_2.a
        T.R2_2.b(
            onClick, null, null,
            (composerImpl.k(compositionLocal) as T.l0_2).a,
            (composerImpl.k(compositionLocal) as T.l0_2).b,
            null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_30$app_release`(),
            composerImpl, 12582918, 102
        )
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun runOpenAddDeptDialog(
            nuevoDepartamentoNombre: X.a0_2,
            showAddDeptDialog: X.a0_2
        ): Any {
            return openAddDeptDialog(nuevoDepartamentoNombre, showAddDeptDialog)
        }

        /**
         * The name is reset before the dialog is shown, so it always opens with an empty string,
         * not the last text typed.
         */
        @JvmStatic
        private fun openAddDeptDialog(
            nuevoDepartamentoNombre: X.a0_2,
            showAddDeptDialog: X.a0_2
        ): z2.F_2 {
            setNuevoDepartamentoNombre(nuevoDepartamentoNombre, "")
            setShowAddDeptDialog(showAddDeptDialog, true)
            return z2.F_2.a
        }
    }
}
