package com.example.cotipos

import M2.a_2
import M2.n_2
import T.t_2
import X.a0_2
import X.l_2
import X.m_2
import X.r_2
import f4.B_2
import f4.D_2
import z2.F_2
import X.*

/**
 * The click handler starts deletion in the given scope and returns at once, so the button never
 * waits for the database work to finish.
 */
internal class ProjectsScreen7(
    private val scope: B_2,
    private val projectDao: ProjectDao,
    private val projectToDelete: a0_2
) : n_2 {
    companion object {
        private fun launchProjectDeletion(scope: B_2, projectDao: ProjectDao, projectToDelete: a0_2): F_2 {
            D_2.x(scope, null, null, ProjectDeletionTask(projectDao, projectToDelete, null), 3)
            return F_2.a
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as m_2, (changedArg as Number).toInt())
        return F_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as r_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as r_2
            composerImpl.b0(876940774)
            val inputsChanged = composerImpl.i(scope) or composerImpl.i(projectDao)
            val launchScope = scope
            val dao = projectDao
            val deleteState = projectToDelete
            var remembered = composerImpl.Q()
            // The click handler is rebuilt only when scope or projectDao changes or nothing is
            // stored yet. projectToDelete is not checked, so the captured state object stays until
            // one of the others changes.
            if (inputsChanged || remembered == l_2.a) {
                remembered = ComposeActionDispatcher(launchScope, dao, deleteState, 4)
                composerImpl.m0(remembered)
            }
            val onClick = remembered as a_2
            composerImpl.q(false)
            t_2.b(
                onClick, null, false, null, null, null, null,
                `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_126$app_release`(),
                composerImpl, 805306368, 510
            )
        }
    }
}
