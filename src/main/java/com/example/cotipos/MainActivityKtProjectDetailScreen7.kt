package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import X.m_2 as Composer
import X.r_2 as ComposerImpl
import f4.B_2 as CoroutineScope
import X.*

// Guarda la cantidad del ingrediente editado.
internal class MainActivityKtProjectDetailScreen7(private val scope: CoroutineScope, private val projectDao: ProjectDao, private val project: ProjectEntity, private val context: Context, private val amountInput: MutableState<String>, private val db: AppDatabase, private val editingIngredient: MutableState<IngredientWithDetails?>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and F() is true, nothing below runs: the method
        // calls W() and returns.
        if ((p2 and 3) == 2 && (p1 as ComposerImpl).F()) {
            (p1 as ComposerImpl).W()
            return
        }
        val tmp0_scope = scope
        val tmp1_amountInput = amountInput
        val tmp2_projectDao = projectDao
        val tmp3_project = project
        val tmp4_context = context
        val tmp5_db = db
        val tmp6_editingIngredient = editingIngredient
        val it = p1 as ComposerImpl
        it.b0(931140068)
        // Non-short-circuit `or`, so every check runs. amountInput, db and editingIngredient are
        // not checked, so a new instance of only those does not rebuild the stored lambda.
        val tmp = ((it.i(tmp0_scope) or it.i(tmp2_projectDao)) or it.g(tmp3_project)) or it.i(tmp4_context)
        var tmp_0 = it.Q()
        // A new lambda is built and stored with m0 only when a checked input reports true or the
        // read value is X.l_2.a. Otherwise the earlier lambda is reused.
        if (tmp || tmp_0 == X.l_2.a) {
            tmp_0 = DeferredActionTask(tmp0_scope, tmp1_amountInput, tmp2_projectDao, tmp3_project, tmp4_context, tmp5_db, tmp6_editingIngredient)
            it.m0(tmp_0)
        }
        it.q(false)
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
            f4.D_2.x(scope, null, null, MainActivityKtProjectDetailScreen7111(projectDao, project, amount, context, db, editingIngredient, null), 3)
        }
    }
}
