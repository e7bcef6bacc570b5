/*
 * Builds one product row for a lazy list from a scope, an index, the composer and a changed mask.
 * The generic invoke unboxes those arguments for the typed invoke. The typed invoke folds change
 * checks into flag and skips the row when the composer allows. Otherwise it remembers an
 * EditProductClick for the card and hands the add-stock and delete states to
 * ProductsSectionCardContent for the card body.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class ProductItemContent(
    private val items: List<ProductEntity>,
    private val editingProductDelegate: MutableState<*>,
    private val codigoBarrasDelegate: MutableState<*>,
    private val descripcionDelegate: MutableState<*>,
    private val aGranelCheckedDelegate: MutableState<*>,
    private val porPiezaCheckedDelegate: MutableState<*>,
    private val costoBaseDelegate: MutableState<*>,
    private val precioVentaDelegate: MutableState<*>,
    private val precioMayoreoDelegate: MutableState<*>,
    private val stockInputDelegate: MutableState<*>,
    private val seleccionadoDeptoDelegate: MutableState<*>,
    private val showFloatingDialogDelegate: MutableState<*>,
    private val stockTargetProductDelegate: MutableState<*>,
    private val stockToAddInputDelegate: MutableState<*>,
    private val showStockDialogDelegate: MutableState<*>,
    private val productToDeleteDelegate: MutableState<*>,
    private val showDeleteConfirmDialogDelegate: MutableState<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flag: Int
        flag = changed
        // When bits 1–2 of changed are clear, changed(scope) picks 4 or 2 for them.
        if (changed and 6 == 0) {
            flag = if (composer.changed(scope)) 4 else 2
            flag = changed or flag
        }
        // Bits 5–6 likewise come from changed(index): 32 or 16.
        if (changed and 48 == 0) {
            flag = flag or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs flag masked by 147 to equal 146. For example, if changed is 128 and
        // neither scope nor index changed, flag becomes 128 | 2 | 16 = 146, so the first argument
        // is false and shouldExecute may skip the row.
        if (composer.shouldExecute(flag and 147 != 146, flag and 1)) {
            // items[index] throws when index is outside items, so index must be a valid position
            // in the list.
            val productEntity = items[index]
            // Each startReplaceGroup is closed by an endReplaceGroup below, with the inner group
            // closed first. The pairs must stay balanced on this path.
            composer.startReplaceGroup(1780158923)
            val cardModifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(-1328049196)
            val entityChanged = composer.changed(productEntity)
            // The stored click is reused until productEntity changes or the slot holds Composer.Empty, so
            // an unchanged row keeps the same handler.
            var onClick = composer.rememberedValue()
            // Clicking the card loads the product into the edit form
            if (entityChanged || onClick === Composer.Empty) {
                val editClick = EditProductClick(
                    productEntity,
                    editingProductDelegate, codigoBarrasDelegate, descripcionDelegate,
                    aGranelCheckedDelegate, porPiezaCheckedDelegate,
                    costoBaseDelegate, precioVentaDelegate, precioMayoreoDelegate,
                    stockInputDelegate, seleccionadoDeptoDelegate,
                    showFloatingDialogDelegate
                )
                composer.updateRememberedValue(editClick)
                onClick = editClick
            }
            val onClickAction = onClick as Function0<Any?>
            composer.endReplaceGroup()
            // The remembered edit handler goes in with cardModifier. ProductsSectionCardContent
            // gets this row's product along with the add-stock and delete states.
            T.t_2.d(
                q.z_2.h(cardModifier, false, null, onClickAction, 15), null, null, T.t_2.m(2f, 62),
                f0.i_2.c(
                    -1504761559,
                    ProductsSectionCardContent(
                        productEntity, stockTargetProductDelegate,
                        stockToAddInputDelegate, showStockDialogDelegate,
                        productToDeleteDelegate, showDeleteConfirmDialogDelegate
                    ), composer
                ), composer, 196608, 22
            )
            composer.endReplaceGroup()
            return
        }
        // On the skip path the row's previous composition is kept as it was.
        composer.skipToGroupEnd()
    }
}
