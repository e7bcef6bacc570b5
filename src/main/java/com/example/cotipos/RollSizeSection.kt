package com.example.cotipos

import T.s5
import T.y4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope

internal class RollSizeSection(
    private val rollSizeState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
                // skipToGroupEnd() runs only when bits 0x11 read exactly 0x10 and skipping is true. For example,
                // changed = 0x10 can reach skipToGroupEnd(), but 0x11 or 0 cannot.
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val modifierBase = modifier.fillMaxWidth()
                    val measurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifierBase)
                    val nodeConstructor = L0.f_2.b
                    // Emits the column layout node and applies its settings
                    composer.startReusableNode()
                    // inserting decides whether the node is created with nodeConstructor or useNode() is
                    // called. Either way, the E, w and A calls below still run.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    X.s_2.E(L0.f_2.f, composer, measurePolicy)
                    X.s_2.E(L0.f_2.e, composer, localMap)
                    X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
                    X.s_2.A(composer, L0.f_2.h)
                    X.s_2.E(L0.f_2.d, composer, materializedModifier)
                    // Only the bottom padding is set, to 6 dp; start, top and end are not
                    // passed.
                    s5.b(
                        "Ancho del Rollo de Papel",
                        modifier.padding(bottom = 6.0.dp),
                        0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572918, 0, 262076
                    )
                    // These labels are also the values compared with rollSize and passed to
                    // setRollSize.
                    val options = listOf("58mm", "80mm")
                    y4.c(
                        modifier.fillMaxWidth(),
                        0.0f,
                        f0.i_2.c(1374761972, RollSizeOptionsRow(options, rollSizeState), composer),
                        composer,
                        390
                    )
                    // This closes the startReusableNode() at the top of the branch, so the title and the button
                    // row are emitted between them.
                    composer.endNode()
                }
            }
}
