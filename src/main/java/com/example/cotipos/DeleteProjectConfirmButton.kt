/*
 * Composes the delete-confirmation button. It passes t_2.b a remembered click action and the label
 * from projectDeleteConfirmLabelSlot. The click action is a ComposeActionDispatcher built from the
 * scope, the DAO and the state of the project to delete, and it is kept across recompositions.
 */
package com.example.cotipos

import T.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteProjectConfirmButton(
    private val scope: CoroutineScope,
    private val projectDao: ProjectDao,
    private val projectToDelete: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    companion object {
        private fun launchProjectDeletion(scope: CoroutineScope, projectDao: ProjectDao, projectToDelete: MutableState<*>): Unit {
            scope.launch(block = ProjectDeletionTask(projectDao, projectToDelete, null))
            return Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(876940774)
            // The action is rebuilt when scope or projectDao is a different instance or when
            // nothing is stored yet. projectToDelete is not compared, so the stored action keeps
            // the state object from its last build.
            val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(projectDao)
            var remembered = composer.rememberedValue()
            if (inputsChanged || remembered == Composer.Empty) {
                remembered = ComposeActionDispatcher(scope, projectDao, projectToDelete, 4)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composer.endReplaceGroup()
            t_2.b(
                onClick, null, false, null, null, null, null,
                MainActivityComposableSlots.INSTANCE.projectDeleteConfirmLabelSlot(),
                composer, 805306368, 510
            )
        }
    }
}
