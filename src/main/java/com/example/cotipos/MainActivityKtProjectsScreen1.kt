package com.example.cotipos

import T.R2_2
import androidx.compose.runtime.MutableState
import X.m_2 as Composer
import X.r_2 as ComposerImpl
import X.*

// Botón que activa showAddProject para mostrar el alta de un proyecto.
internal class MainActivityKtProjectsScreen1(private val showAddProject: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && (p1 as ComposerImpl).F()) {
            (p1 as ComposerImpl).W()
            return
        }
        val tmp0_showAddProject = showAddProject
        val it = p1 as ComposerImpl
        it.b0(876816618)
        var tmp_0 = it.Q()
        // Built only when the slot holds X.l_2.a, so the showAddProject captured first is kept for
        // this slot.
        if (tmp_0 == X.l_2.a) {
            tmp_0 = { createLambda(tmp0_showAddProject) }
            it.m0(tmp_0)
        }
        it.q(false)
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
