package com.example.cotipos

import T.R2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

// Botón que activa showAddProject para mostrar el alta de un proyecto.
internal class MainActivityKtProjectsScreen1(private val showAddProject: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val tmp0_showAddProject = showAddProject
        val it = p1
        it.startReplaceGroup(876816618)
        var tmp_0 = it.rememberedValue()
        // Built only when the slot holds Composer.Empty, so the showAddProject captured first is kept for
        // this slot.
        if (tmp_0 == Composer.Empty) {
            tmp_0 = { createLambda(tmp0_showAddProject) }
            it.updateRememberedValue(tmp_0)
        }
        it.endReplaceGroup()
        R2_2.b(tmp_0 as Function0<Unit>, null, null, 0L, 0L, null, ComposableSingletonsMainActivityKt.lambda_118, p1, 12582918, 126)
    }
    companion object {
        fun createLambda(showAddProject: MutableState<Boolean>) {
            return invokeLambda1Lambda0(showAddProject)
        }
        private fun invokeLambda1Lambda0(showAddProject: MutableState<Boolean>) {
            // Only ever sets true; this class never sets it back to false.
            setShowAddProject(showAddProject, true)
        }
    }
}
