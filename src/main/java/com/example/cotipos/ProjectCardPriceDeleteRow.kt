/*
 * Composes a row node with the formatted sale price and a child given a remembered
 * MarkProjectForDeleteClick built from item and projectToDelete. The node is created on first
 * composition and reused after that. It is closed by endNode once both children are composed.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.materialize

// Fila con el precio de venta y un botón que marca el proyecto en projectToDelete.
internal class ProjectCardPriceDeleteRow(
    private val precioVenta: Double,
    private val item: ProjectWithTotal,
    private val projectToDelete: MutableState<ProjectWithTotal?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val verticalAlignment = Alignment.CenterVertically
        // Nodo de layout en fila con el precio y el botón de eliminar
        val rowPolicy = w.e0_2.a(Arrangement.Start, verticalAlignment, composer, 0x30)
        // Taken before startReusableNode and passed to the node after createNode or useNode.
        val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materialize(Modifier)
        val constructor = L0.f_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, rowPolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compoundKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, modifier)
        // Formats with the default locale and two decimals, e.g. 1234.5 becomes "$1234.50", or
        // "$1234,50" where the locale uses a decimal comma.
        val price = "\$" + "%.2f".format(precioVenta)
        s5.b(price, null, (composer.consume(T.m0_2.a) as ColorScheme).primary.value.toLong(), 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
        composer.startReplaceGroup(2033581380)
        // The click is rebuilt when item differs from the remembered one or the slot is still
        // empty. projectToDelete is not compared, so a new state object on its own keeps the old
        // click.
        val itemChanged = composer.changed(item)
        var onDeleteClickSlot = composer.rememberedValue()
        if (itemChanged || onDeleteClickSlot == Composer.Empty) {
            onDeleteClickSlot = MarkProjectForDeleteClick(item, projectToDelete)
            composer.updateRememberedValue(onDeleteClickSlot)
        }
        composer.endReplaceGroup()
        T.t_2.g(onDeleteClickSlot as Function0<Unit>, null, false, null, null, MainActivityComposableSlots.projectCardDeleteIconSlot, composer, 1572864, 62)
        // Closes the row node opened by startReusableNode, after both children.
        composer.endNode()
    }
}
