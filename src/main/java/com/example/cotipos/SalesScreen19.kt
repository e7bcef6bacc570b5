package com.example.cotipos

import M2.a_2
import M2.n_2
import T.s5
import T.t_2
import X.a0_2
import X.l_2
import X.m_2
import X.r_2
import X.s_2
import l0.o_2
import z2.F_2
import X.*
import l0.a

internal class SalesScreen19(
    private val isAdmin: Boolean,
    private val currentUser: UserEntity?,
    private val onDismissCorte: a_2,
    private val showCorteDatePicker: a0_2
) : n_2 {
    companion object {
        private fun openCorteDatePicker(state: a0_2): F_2 {
            SalesScreen_setDatePicker(state, true)
            return F_2.a
        }

        private fun dismissCorte(onDismiss: a_2): F_2 {
            onDismiss.invoke()
            return F_2.a
        }
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as r_2).F()) {
            composer.W()
            return
        }
        val modifierCompanion = o_2.a
        // The row takes the full width, and the title's weight pushes the two buttons to the
        // trailing edge.
        val rowModifier = w.j0_2.d(modifierCompanion, 1.0f)
        val centerVertically = l0.c_2.p
        val admin = this.isAdmin
        val user = this.currentUser
        val onDismiss = this.onDismissCorte
        val datePickerState = this.showCorteDatePicker
        val rowPolicy = w.e0_2.a(w.i_2.g, centerVertically, composer, 54)
        val composerImpl = composer as r_2
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materializedModifier = l0.a_2.c(composer, rowModifier)
        val nodeFactory = L0.f_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = L0.f_2.f
        s_2.E(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = L0.f_2.e
        s_2.E(setLocalMap, composer, localMap)
        val setCompositeHash = L0.f_2.g
        s_2.w(composer, hashCode, setCompositeHash)
        val applyCompositeHash = L0.f_2.h
        s_2.A(composer, applyCompositeHash)
        val setModifier = L0.f_2.d
        s_2.E(setModifier, composer, materializedModifier)
        // Admins get "General". For other users the name is concatenated as is, so a null
        // currentUser produces "Corte: null".
        val title = "Corte: " + (if (admin) "General" else user?.username)
        s5.b(title, w.Q(1.0f, true), 0L, 0L, a1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076)
        val buttonsPolicy = w.e0_2.a(w.i_2.h(4), centerVertically, composer, 54)
        val buttonsHashCode = java.lang.Long.hashCode(composerImpl.T)
        val buttonsLocalMap = composerImpl.m()
        val buttonsModifier = l0.a_2.c(composer, modifierCompanion)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        s_2.E(setMeasurePolicy, composer, buttonsPolicy)
        s_2.E(setLocalMap, composer, buttonsLocalMap)
        A.w_2.q(buttonsHashCode, composer, setCompositeHash, composer, applyCompositeHash)
        s_2.E(setModifier, composer, buttonsModifier)
        composerImpl.b0(-592465721)
        var datePickerSlot = composerImpl.Q()
        val empty = l_2.a
        // The date-picker handler is created once and never rebuilt, so it keeps the
        // showCorteDatePicker state captured first.
        if (datePickerSlot == empty) {
            datePickerSlot = a_2 { openCorteDatePicker(datePickerState) }
            composerImpl.m0(datePickerSlot)
        }
        val onPickDate = datePickerSlot as a_2
        composerImpl.q(false)
        val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
        t_2.g(onPickDate, null, false, null, null, singletons.`getLambda_165$app_release`(), composer, 1572870, 62)
        composerImpl.b0(-592457443)
        // Unlike the date-picker handler, this one is rebuilt when onDismissCorte changes, so a
        // click always calls the current dismiss callback.
        val dismissChanged = composerImpl.g(onDismiss)
        var dismissSlot = composerImpl.Q()
        if (dismissChanged || dismissSlot == empty) {
            dismissSlot = a_2 { dismissCorte(onDismiss) }
            composerImpl.m0(dismissSlot)
        }
        val onDismissClick = dismissSlot as a_2
        composerImpl.q(false)
        t_2.g(onDismissClick, null, false, null, null, singletons.`getLambda_166$app_release`(), composer, 1572864, 62)
        composerImpl.q(true)
        composerImpl.q(true)
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as m_2, (changedArg as Number).toInt())
        return F_2.a
    }
}
