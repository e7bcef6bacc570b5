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
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val alignment = Alignment.CenterVertically
        val arrangement = Arrangement.Center
        val rowPolicy = w.e0_2.a(arrangement, alignment, composer, 54)
        // Long.hashCode folds the 64-bit composer.compositeKeyHashCode into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val locals: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier)
        val constructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the row node, then set its policy, locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(
            L0.f_2.f,
            composer,
            rowPolicy
        )
        X.s_2.E(
            L0.f_2.e,
            composer,
            locals
        )
        X.s_2.w(composer, hashCode, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(
            L0.f_2.d,
            composer,
            materialized
        )
        // This group brackets only the optional logo and ends at composer.endReplaceGroup(), before the name.
        composer.startReplaceGroup(-840907207)
        // The image and the 8-sized element after it appear only when isBlank is false for the logo
        // URI. Otherwise the name starts the row.
        if (!getBusinessLogoUri(businessLogoUriState).isBlank()) {
            d2.s_2.b(
                getBusinessLogoUri(businessLogoUriState),
                "Logo",
                Modifier.size(32.dp).clip(RoundedCornerShape(6.dp)),
                composer
            )
            w.b_2.d(composer, Modifier.width(8.dp))
        }
        composer.endReplaceGroup()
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
            composer,
            1572864,
            0,
            262078
        )
        // This pairs with composer.startReusableNode() above, so the logo and name are emitted inside the row.
        composer.endNode()
    }
}
