package com.example.cotipos

import X.*
import l0.a

@Suppress("FunctionName")
internal class DepartmentCardContent(
    private val depto: String,
    private val productsList: X.c1_2,
    private val deptoToDelete: X.a0_2,
    private val showDeleteConfirmDialog: X.a0_2
) : M2.o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as w.s_2, p2 as X.m_2, (p3 as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(cardScope: w.s_2, composer: X.m_2, changed: Int) {
        // This lambda also takes the card scope, so the mask spans two slots (0x11) and the skip
        // value is 16, not 2.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        val baseModifier = l0.o_2.a
        val fullWidth = w.j0_2.d(baseModifier, 1.0f)
        val padding = 16f
        val rowModifier = w.b_2.o(fullWidth, padding)
        val verticalAlignment = l0.c_2.p
        val rowArrangement = w.i_2.g
        // Outer full-width row with 16 padding; it holds the weighted leading row and the trailing
        // row.
        val rowPolicy = w.e0_2.a(rowArrangement, verticalAlignment, composer, 54)
        val composerImpl = composer as X.r_2
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val locals = composerImpl.m()
        val materialized = l0.a_2.c(composer, rowModifier)
        val nodeFactory = L0.f_2.b
        // Each node follows the same steps: f0, create when S is set or else p0, apply the
        // setters, then q(true). Three nodes are opened and three q(true) calls close them.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val policySetter = L0.f_2.f
        X.s_2.E(policySetter, composer, rowPolicy)
        val localsSetter = L0.f_2.e
        X.s_2.E(localsSetter, composer, locals)
        val boxedHash: Int? = hashCode
        val hashSetter = L0.f_2.g
        X.s_2.w(composer, boxedHash, hashSetter)
        val hashApplier = L0.f_2.h
        X.s_2.A(composer, hashApplier)
        val modifierSetter = L0.f_2.d
        X.s_2.E(modifierSetter, composer, materialized)
        // The weight must be above zero; with the constant 1.0 this branch never runs.
        if (!(1.0f > 0.0)) {
            x.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with the flag true gives the leading row all the remaining width, so the
        // trailing row sits at the end.
        val weightModifier = w.Q(1.0f, true)
        val innerRowPolicy = w.e0_2.a(w.i_2.a, verticalAlignment, composer, 48)
        val innerHashCode = java.lang.Long.hashCode(composerImpl.T)
        val innerLocals = composerImpl.m()
        val innerMaterialized = l0.a_2.c(composer, weightModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        X.s_2.E(policySetter, composer, innerRowPolicy)
        X.s_2.E(localsSetter, composer, innerLocals)
        A.w_2.q(innerHashCode, composer, hashSetter, composer, hashApplier)
        X.s_2.E(modifierSetter, composer, innerMaterialized)
        val icon = A2.r_2.v()
        val colorLocal = T.m0_2.a
        val iconTint = ((composer as X.r_2).k(colorLocal) as T.l0_2).f
        T.W2_2.a(icon, null, w.j0_2.n(baseModifier, 24f), iconTint, composer, 432, 0)
        w.b_2.d(composer, w.j0_2.r(baseModifier, padding))
        val fontWeight = a1.k_2.k
        T.s5.b(depto, null, 0L, T2.x_2.y(16), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
        composerImpl.q(true)
        val trailingRowPolicy = w.e0_2.a(w.i_2.b, verticalAlignment, composer, 54)
        val trailingHashCode = java.lang.Long.hashCode(composerImpl.T)
        val trailingLocals = composerImpl.m()
        val trailingMaterialized = l0.a_2.c(composer, baseModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        X.s_2.E(policySetter, composer, trailingRowPolicy)
        X.s_2.E(localsSetter, composer, trailingLocals)
        A.w_2.q(trailingHashCode, composer, hashSetter, composer, hashApplier)
        X.s_2.E(modifierSetter, composer, trailingMaterialized)
        // Products of this department that have a bar code
        val productCount = getProductsList(productsList).count { entity ->
            entity.department == depto && !c4.n_2.B0(entity.barCode)
        }
        // Recomputed over the whole list on every composition, e.g. three matching entities give
        // "3 prod."; zero still shows "0 prod.".
        val countText = "$productCount prod."
        val countSize = T2.x_2.y(12)
        T.s5.b(countText, null, s0.s_2.d, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        w.b_2.d(composer, w.j0_2.r(baseModifier, 12f))
        composerImpl.b0(1400961260)
        // Rebuilt when depto differs, so a reused card never marks the department it showed
        // before.
        val deptoChanged = composerImpl.g(depto)
        var rememberedValue = composerImpl.Q()
        if (deptoChanged || rememberedValue === X.l_2.a) {
            rememberedValue = RequestDepartmentDeletion(depto, deptoToDelete, showDeleteConfirmDialog)
            composerImpl.m0(rememberedValue)
        }
        val onDeleteClick = rememberedValue as M2.a_2
        composerImpl.q(false)
        T.t_2.g(
            onDeleteClick, null, false, null, null,
            `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_32$app_release`(),
            composer, 1572864, 62
        )
        // The first call closes the trailing row and the second closes the outer row; dropping
        // either leaves a node open.
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
