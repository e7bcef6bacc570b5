package com.example.cotipos

import M2.p_2

import l0.o_2
import X.*
import l0.a

/**
 * Renders the product at each index of items; the delegates are only passed on to the click
 * handlers and card body.
 */
class ProductItemContent(
    private val items: List<ProductEntity>,
    private val editingProductDelegate: X.a0_2,
    private val codigoBarrasDelegate: X.a0_2,
    private val descripcionDelegate: X.a0_2,
    private val aGranelCheckedDelegate: X.a0_2,
    private val porPiezaCheckedDelegate: X.a0_2,
    private val costoBaseDelegate: X.a0_2,
    private val precioVentaDelegate: X.a0_2,
    private val precioMayoreoDelegate: X.a0_2,
    private val stockInputDelegate: X.a0_2,
    private val seleccionadoDeptoDelegate: X.a0_2,
    private val showFloatingDialogDelegate: X.a0_2,
    private val stockTargetProductDelegate: X.a0_2,
    private val stockToAddInputDelegate: X.a0_2,
    private val showStockDialogDelegate: X.a0_2,
    private val productToDeleteDelegate: X.a0_2,
    private val showDeleteConfirmDialogDelegate: X.a0_2
) : p_2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Non-Int numbers truncate, so an index of 2.7 reads items[2].
        invoke(scope as y.d_2, (index as Number).toInt(), composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(scope: y.d_2, index: Int, composer: X.m_2, changed: Int) {
        var flag: Int
        flag = changed
        // When bits 1–2 of changed are clear, g(scope) picks 4 or 2 for them.
        if (changed and 6 == 0) {
            flag = if ((composer as X.r_2).g(scope)) 4 else 2
            flag = changed or flag
        }
        // Bits 5–6 likewise come from e(index): 32 or 16.
        if (changed and 48 == 0) {
            flag = flag or (if ((composer as X.r_2).e(index)) 32 else 16)
        }
        val composerImpl = composer as X.r_2
        // flag and 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear; every
        // other mix passes true to T.
        if (composerImpl.T(flag and 1, flag and 147 != 146)) {
            // Throws IndexOutOfBoundsException when index is outside items.
            val productEntity = items[index]
            composerImpl.b0(1780158923)
            val cardModifier = w.j0_2.d(o_2.a, 1.0f)
            composerImpl.b0(-1328049196)
            val entityChanged = composerImpl.g(productEntity)
            // The stored click is reused until productEntity changes or the slot holds X.l_2.a, so
            // an unchanged row keeps the same handler.
            var onClick = composerImpl.Q()
            // Clicking the card loads the product into the edit form
            if (entityChanged || onClick === X.l_2.a) {
                val editClick = EditProductClick(
                    productEntity,
                    editingProductDelegate, codigoBarrasDelegate, descripcionDelegate,
                    aGranelCheckedDelegate, porPiezaCheckedDelegate,
                    costoBaseDelegate, precioVentaDelegate, precioMayoreoDelegate,
                    stockInputDelegate, seleccionadoDeptoDelegate,
                    showFloatingDialogDelegate
                )
                composerImpl.m0(editClick)
                onClick = editClick
            }
            val onClickAction = onClick as M2.a_2
            composerImpl.q(false)
            T.t_2.d(
                q.z_2.h(cardModifier, false, null, onClickAction, 15), null, null, T.t_2.m(2f, 62),
                f0.i_2.c(
                    -1504761559,
                    ProductsSectionCardContent(
                        productEntity, stockTargetProductDelegate,
                        stockToAddInputDelegate, showStockDialogDelegate,
                        productToDeleteDelegate, showDeleteConfirmDialogDelegate
                    ), composerImpl
                ), composerImpl, 196608, 22
            )
            composerImpl.q(false)
            return
        }
        // Reached only when T returns false, so the row body is not rebuilt.
        composerImpl.W()
    }
}
