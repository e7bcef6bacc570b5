package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

internal class MainScreenLogoRow(
    private val businessLogoUriState: MutableState<*>,
    private val businessNameState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        invoke(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun invoke(m: Composer, i1: Int) {
        if ((i1 and 3) == 2 && m.skipping) {
            m.skipToGroupEnd()
            return
        }
        val alignment = Alignment.CenterVertically
        val arrangement = Arrangement.Center
        val modifier = Modifier
        val rowPolicy = w.e0_2.a(arrangement, alignment, m, 54)
        m
        // Long.hashCode folds the 64-bit m.T into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(m.compositeKeyHashCode)
        val locals: CompositionLocalMap = m.currentCompositionLocalMap
        val materialized = m.materialize(modifier)
        val constructor = L0.f_2.b
        val applier: Applier<*> = m.applier
        // Emit the row node, then set its policy, locals, key hash and modifier
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(constructor)
        } else {
            m.useNode()
        }
        X.s_2.E(
            L0.f_2.f,
            m,
            rowPolicy
        )
        X.s_2.E(
            L0.f_2.e,
            m,
            locals
        )
        X.s_2.w(m, hashCode, L0.f_2.g)
        X.s_2.A(m, L0.f_2.h)
        X.s_2.E(
            L0.f_2.d,
            m,
            materialized
        )
        // This group brackets only the optional logo and ends at m.endReplaceGroup(), before the name.
        m.startReplaceGroup(-840907207)
        // The image and the 8-sized element after it appear only when isBlank is false for the logo
        // URI. Otherwise the name starts the row.
        if (!getBusinessLogoUri(businessLogoUriState).isBlank()) {
            d2.s_2.b(
                getBusinessLogoUri(businessLogoUriState),
                "Logo",
                modifier.size(32.dp).clip(RoundedCornerShape(6.dp)),
                m
            )
            w.b_2.d(m, modifier.width(8.dp))
        }
        m.endReplaceGroup()
        // The name is emitted unconditionally, with no emptiness check like the logo's.
        s5.b(
            getBusinessName(businessNameState),
            null,
            0L,
            0L,
            FontWeight.Bold,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            m,
            1572864,
            0,
            262078
        )
        // This pairs with m.startReusableNode() above, so the logo and name are emitted inside the row.
        m.endNode()
    }
}
