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
internal class MainActivityKtProjectsScreen2131123(
    private val precioVenta: Double,
    private val item: ProjectWithTotal,
    private val projectToDelete: MutableState<ProjectWithTotal?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val tmp4_slot = Alignment.CenterVertically
        val tmp0_precioVenta = precioVenta
        val tmp1_item = item
        val tmp2_projectToDelete = projectToDelete
        val tmp3_Key = Modifier
        // Nodo de layout en fila con el precio y el botón de eliminar
        val rowPolicy = w.e0_2.a(Arrangement.Start, tmp4_slot, p1, 0x30)
        val compoundKeyHash = p1.compositeKeyHashCode.hashCode()
        val localMap = p1.currentCompositionLocalMap
        val modifier = p1.materialize(tmp3_Key)
        val constructor = L0.f_2.b
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(constructor)
        } else {
            p1.useNode()
        }
        X.s_2.E(L0.f_2.f, p1, rowPolicy)
        X.s_2.E(L0.f_2.e, p1, localMap)
        X.s_2.w(p1, compoundKeyHash, L0.f_2.g)
        X.s_2.A(p1, L0.f_2.h)
        X.s_2.E(L0.f_2.d, p1, modifier)
        // "%.2f" follows the default locale, so 1234.5 gives "$1234.50" or "$1234,50". No
        // thousands separator is added.
        val price = "\$" + "%.2f".format(tmp0_precioVenta)
        s5.b(price, null, (p1.consume(T.m0_2.a) as ColorScheme).a, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, p1, 1572864, 0, 262074)
        p1.startReplaceGroup(2033581380)
        val itemChanged = p1.changed(tmp1_item)
        var tmp_0 = p1.rememberedValue()
        // The delete lambda is rebuilt when item changes; projectToDelete is not checked.
        if (itemChanged || tmp_0 == Composer.Empty) {
            tmp_0 = MainActivityKtProjectsScreen2131123111(tmp1_item, tmp2_projectToDelete)
            p1.updateRememberedValue(tmp_0)
        }
        p1.endReplaceGroup()
        // The click only marks the project in projectToDelete; nothing is deleted here.
        T.t_2.g(tmp_0 as Function0<Unit>, null, false, null, null, ComposableSingletonsMainActivityKt.lambda_122, p1, 1572864, 62)
        p1.endNode()
    }
}
