package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Guarda la cantidad del ingrediente editado.
internal class MainActivityKtProjectDetailScreen7(private val scope: CoroutineScope, private val projectDao: ProjectDao, private val project: ProjectEntity, private val context: Context, private val amountInput: MutableState<String>, private val db: AppDatabase, private val editingIngredient: MutableState<IngredientWithDetails?>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and skipping is true, nothing below runs: the method
        // calls skipToGroupEnd() and returns.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val tmp0_scope = scope
        val tmp1_amountInput = amountInput
        val tmp2_projectDao = projectDao
        val tmp3_project = project
        val tmp4_context = context
        val tmp5_db = db
        val tmp6_editingIngredient = editingIngredient
        val it = p1
        it.startReplaceGroup(931140068)
        // Non-short-circuit `or`, so every check runs. amountInput, db and editingIngredient are
        // not checked, so a new instance of only those does not rebuild the stored lambda.
        val tmp = ((it.changedInstance(tmp0_scope) or it.changedInstance(tmp2_projectDao)) or it.changed(tmp3_project)) or it.changedInstance(tmp4_context)
        var tmp_0 = it.rememberedValue()
        // A new lambda is built and stored with updateRememberedValue only when a checked input reports true or the
        // read value is Composer.Empty. Otherwise the earlier lambda is reused.
        if (tmp || tmp_0 == Composer.Empty) {
            tmp_0 = DeferredActionTask(tmp0_scope, tmp1_amountInput, tmp2_projectDao, tmp3_project, tmp4_context, tmp5_db, tmp6_editingIngredient)
            it.updateRememberedValue(tmp_0)
        }
        it.endReplaceGroup()
        T.t_2.b(tmp_0 as Function0<Unit>, null, false, null, null, null, null, ComposableSingletonsMainActivityKt.lambda_136, p1, 805306368, 510)
    }
    companion object {
        fun createLambda(scope: CoroutineScope, amountInput: MutableState<String>, projectDao: ProjectDao, project: ProjectEntity, context: Context, db: AppDatabase, editingIngredient: MutableState<IngredientWithDetails?>) {
            return invokeLambda1Lambda0(scope, amountInput, projectDao, project, context, db, editingIngredient)
        }
        private fun invokeLambda1Lambda0(scope: CoroutineScope, amountInput: MutableState<String>, projectDao: ProjectDao, project: ProjectEntity, context: Context, db: AppDatabase, editingIngredient: MutableState<IngredientWithDetails?>) {
            // The text is read when the click runs, not at composition. "2.5" gives 2.5, while
            // "abc" and "1,5" both give 0.0.
            val tmp = amountInputValue(amountInput)
            // Una cantidad no numérica se guarda como 0
            val amount = tmp.toDoubleOrNull() ?: 0.0
            scope.launch(block = MainActivityKtProjectDetailScreen7111(projectDao, project, amount, context, db, editingIngredient, null))
        }
    }
}
