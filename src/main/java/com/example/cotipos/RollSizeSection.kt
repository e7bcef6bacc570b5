package com.example.cotipos

import T.s5
import T.y4
import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class RollSizeSection(
    private val rollSizeState: MutableState<*>
) : Function3<y.d_2, Composer, Int, Unit> {
    override fun invoke(
        item: y.d_2,
        composer: Composer,
        changed: Int
    ) {
                // skipToGroupEnd() runs only when bits 0x11 read exactly 0x10 and skipping is true. For example,
                // changed = 0x10 can reach skipToGroupEnd(), but 0x11 or 0 cannot.
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = l0.o_2.a
                    val modifierBase = w.j0_2.d(modifier, 1.0f)
                    val measurePolicy = w.q_2.a(w.i_2.c, l0.c_2.r, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l0.a_2.c(composer, modifierBase)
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
                    // Only the fourth padding value is set, to 6.0f; mask 7 marks the first three
                    // as not passed.
                    s5.b(
                        "Ancho del Rollo de Papel",
                        w.b_2.r(modifier, 0.0f, 0.0f, 0.0f, 6.0f, 7),
                        0L, 0L, a1.k_2.j, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572918, 0, 262076
                    )
                    // These labels are also the values compared with rollSize and passed to
                    // setRollSize.
                    val options = listOf("58mm", "80mm")
                    y4.c(
                        w.j0_2.d(modifier, 1.0f),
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
