package com.example.cotipos

import T.S3_2
import T.s5
import X.a0_2
import X.m_2
import l0.o_2
import X.*
import l0.a

internal class DepartmentNameContent(
    private val nuevoDepartamentoNombreDelegate: a0_2
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int): Unit {
        if ((changed and 3) != 2 || !(composer as X.r_2).F()) {
            val companion = o_2.a
            val fullWeight = 1.0f
            val modifier = w.b_2.r(
                w.j0_2.d(companion, 1.0f),
                0.0f,
                4.0f,
                0.0f,
                0.0f,
                13
            )
            val arrangement = w.i_2.h(10.0f)
            val delegate = this.nuevoDepartamentoNombreDelegate
            // Outer column
            val columnPolicy = w.q_2.a(arrangement, l0.c_2.r, composer, 6)
            val composerImpl = composer as X.r_2
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = l0.a_2.c(composer, modifier)
            val factory = L0.f_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = L0.f_2.f
            X.s_2.E(setMeasurePolicy, composer, columnPolicy)
            val setLocals = L0.f_2.e
            X.s_2.E(setLocals, composer, columnLocals)
            val setCompositeHash = L0.f_2.g
            X.s_2.w(composer, columnHash, setCompositeHash)
            val setHashUpdate = L0.f_2.h
            X.s_2.A(composer, setHashUpdate)
            val setModifier = L0.f_2.d
            X.s_2.E(setModifier, composer, columnModifier)
            // Inner row with label and text field
            val rowModifier = w.j0_2.d(companion, 1.0f)
            val vertical = l0.c_2.p
            val rowPolicy = w.e0_2.a(w.i_2.a, vertical, composer, 48)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowMaterialized = l0.a_2.c(composer, rowModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(setMeasurePolicy, composer, rowPolicy)
            X.s_2.E(setLocals, composer, rowLocals)
            A.w_2.q(rowHash, composer, setCompositeHash, composer, setHashUpdate)
            X.s_2.E(setModifier, composer, rowMaterialized)
            // The label and the text field are given weights 1 and 2. Both are positive constants,
            // so these guards and the Float.MAX_VALUE caps never change the value.
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            s5.b(
                "Nombre",
                w.Q(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true),
                0L,
                T2.x_2.y(14),
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                24582,
                0,
                262124
            )
            // The field shows the delegate's raw, untrimmed text. Trimming and the blank check
            // happen only when the add button is pressed.
            val nombre = getNuevoDepartamentoNombre(delegate)
            composerImpl.b0(163041689)
            var remembered: Any? = composerImpl.Q()
            // The change handler is created once and keeps the delegate captured on the first
            // pass. Each keystroke writes the raw text straight into that delegate.
            if (remembered === X.l_2.a) {
                val it: (String) -> Unit = { value -> collectWhileActive(delegate, value) }
                composerImpl.m0(it)
                remembered = it
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            composerImpl.q(false)
            val fieldWeight = 2.0f
            if (!(2.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            S3_2.b(
                nombre,
                onValueChange,
                w.Q(if (2.0f > Float.MAX_VALUE) Float.MAX_VALUE else fieldWeight, true),
                false,
                false,
                null,
                null,
                `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_36$app_release`(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                12582960,
                12582912,
                8257400
            )
            // These two closing calls pair with the two f0 openings above: first the row, then the
            // column. The count must stay matched to the nodes that were opened.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            (composer as X.r_2).W()
        }
    }
    
    internal companion object {
        private fun collectWhileActive(nuevoDepartamentoNombreDelegate: a0_2, it: String) {
            setNuevoDepartamentoNombre(nuevoDepartamentoNombreDelegate, it)
        }
    }
}
