package com.example.cotipos

import T.R2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

// Botón que activa showAddProject para mostrar el alta de un proyecto.
internal class AddProjectFabContent(private val showAddProject: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val tmp0_showAddProject = showAddProject
        composer.startReplaceGroup(876816618)
        var onClickSlot = composer.rememberedValue()
        // Built only when the slot holds Composer.Empty, so the showAddProject captured first is kept for
        // this slot.
        if (onClickSlot == Composer.Empty) {
            onClickSlot = { createLambda(tmp0_showAddProject) }
            composer.updateRememberedValue(onClickSlot)
        }
        composer.endReplaceGroup()
        R2_2.b(onClickSlot as Function0<Unit>, null, null, 0L, 0L, null, MainActivityComposableSlots.projectsAddFabIconSlot, composer, 12582918, 126)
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
