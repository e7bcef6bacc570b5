package com.example.cotipos

import T.v_2
import X.c1_2
import X.d1_2
import android.content.Context
import X.*

internal class DepartmentsSectionDeleteContent(
    private val scope: f4.B_2,
    private val productsListDelegate: c1_2,
    private val context: Context,
    private val db: AppDatabase,
    private val deptoToDeleteDelegate: X.a0_2,
    private val showDeleteConfirmDialogDelegate: X.a0_2
) : M2.n_2 {
    /**
     * Unboxes the arguments and forwards to the typed overload; the result is always z2.F_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 0x0003) == 2 && (composer as X.r_2).F()) {
            (composer as X.r_2).W()
        } else {
            val localColorScheme: d1_2 = T.m0_2.a
            val composerImpl = composer as X.r_2
            val colors: v_2 = T.w_2.a((composerImpl.k(localColorScheme) as T.l0_2).w, composer)
            composerImpl.b0(1231374398)
            // Only scope, productsListDelegate, context and db are checked here, so the two
            // delegates stay as captured by whichever instance built the handler.
            val invalid = composerImpl.i(scope) or composerImpl.g(productsListDelegate) or
                composerImpl.i(context) or composerImpl.g(db)
            // Remembered click handler, rebuilt when one of its captured values changes
            var onClick = composerImpl.Q()
            if (invalid || onClick === X.l_2.a) {
                onClick = M2.a_2 {
                    deleteDepartment(productsListDelegate, scope, context, db, deptoToDeleteDelegate, showDeleteConfirmDialogDelegate)
                }
                composerImpl.m0(onClick)
            }
            composerImpl.q(false)
            T.t_2.b(onClick as M2.a_2, null, false, null, colors, null, null,
                `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_37$app_release`(),
                composerImpl, 805306368, 494)
        }
    }

    companion object {
        private fun onDeleteConfirmed(
            scope: f4.B_2,
            deptoToDeleteDelegate: X.a0_2,
            context: Context,
            productsListDelegate: c1_2,
            db: AppDatabase,
            showDeleteConfirmDialogDelegate: X.a0_2
        ): z2.F_2 {
            // With no signed-in user the delete still runs, recorded under "Desconocido" with user
            // id 0.
            val userName = (UserSession.currentUser?.username) ?: "Desconocido"
            val userId = (UserSession.currentUser?.id) ?: 0
            // Launches the delete and returns at once; the department is not yet removed when this
            // returns.
            f4.D_2.x(scope, null, null, DepartmentsSectionDeleteCoroutine(deptoToDeleteDelegate, context, productsListDelegate, db, userId, userName, showDeleteConfirmDialogDelegate, null), 3)
            return z2.F_2.a
        }

        /**
         * Public entry for the click handler; only reorders the arguments for onDeleteConfirmed.
         */
        fun deleteDepartment(
            productsListDelegate: c1_2,
            scope: f4.B_2,
            context: Context,
            db: AppDatabase,
            deptoToDeleteDelegate: X.a0_2,
            showDeleteConfirmDialogDelegate: X.a0_2
        ): z2.F_2 {
            return onDeleteConfirmed(scope, deptoToDeleteDelegate, context, productsListDelegate, db, showDeleteConfirmDialogDelegate)
        }
    }
}
