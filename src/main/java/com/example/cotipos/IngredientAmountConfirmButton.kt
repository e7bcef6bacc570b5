package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Guarda la cantidad del ingrediente editado.
internal class IngredientAmountConfirmButton(private val scope: CoroutineScope, private val projectDao: ProjectDao, private val project: ProjectEntity, private val context: Context, private val amountInput: MutableState<String>, private val db: AppDatabase, private val editingIngredient: MutableState<IngredientWithDetails?>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and skipping is true, nothing below runs: the method
        // calls skipToGroupEnd() and returns.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(931140068)
        // Non-short-circuit `or`, so every check runs. amountInput, db and editingIngredient are
        // not checked, so a new instance of only those does not rebuild the stored lambda.
        val inputsChanged = ((composer.changedInstance(scope) or composer.changedInstance(projectDao)) or composer.changed(project)) or composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        // A new lambda is built and stored with updateRememberedValue only when a checked input reports true or the
        // read value is Composer.Empty. Otherwise the earlier lambda is reused.
        if (inputsChanged || onClick == Composer.Empty) {
            onClick = DeferredActionTask(scope, amountInput, projectDao, project, context, db, editingIngredient)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        T.t_2.b(onClick as Function0<Unit>, null, false, null, null, null, null, MainActivityComposableSlots.ingredientAmountSaveLabelSlot, composer, 805306368, 510)
    }
    companion object {
        fun createLambda(scope: CoroutineScope, amountInput: MutableState<String>, projectDao: ProjectDao, project: ProjectEntity, context: Context, db: AppDatabase, editingIngredient: MutableState<IngredientWithDetails?>) {
            return invokeLambda1Lambda0(scope, amountInput, projectDao, project, context, db, editingIngredient)
        }
        private fun invokeLambda1Lambda0(scope: CoroutineScope, amountInput: MutableState<String>, projectDao: ProjectDao, project: ProjectEntity, context: Context, db: AppDatabase, editingIngredient: MutableState<IngredientWithDetails?>) {
            // The text is read when the click runs, not at composition. "2.5" gives 2.5, while
            // "abc" and "1,5" both give 0.0.
            val amountText = amountInputValue(amountInput)
            // Una cantidad no numérica se guarda como 0
            val amount = amountText.toDoubleOrNull() ?: 0.0
            scope.launch(block = MainActivityKtProjectDetailScreen7111(projectDao, project, amount, context, db, editingIngredient, null))
        }
    }
}
