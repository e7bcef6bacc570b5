/*
 * Holds two product card bodies. ProductCardContent passes name and price slots, built from
 * ProductNameContent and ProductPriceContent through f0.i_2.c, to l3_2.a.
 * ProductsSectionCardContent emits four nested layout nodes by hand: an outer node, a weighted
 * details node (name, optional barcode, department and unit type, stock), and an actions node that
 * holds a prices node and two action slots. Its AddStockClick and DeleteProductClick handlers are
 * cached in the composer and rebuilt only when producto changes. They receive the MutableState
 * delegates passed to the class.
 */
package com.example.cotipos

import T.l3_2
import T.s5
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The item is fixed at construction, so each product needs its own instance.
 */
internal class ProductCardContent(private val item: ProductEntity) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(cardScope as ColumnScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 1 and 16. The value 16, together with composer.skipping, ends the call
        // without emitting the name and price slots again.
        if ((changed and 0x0011) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both slots capture the same item and sit in the first and fifth argument positions
            // of l3_2.a; the other positions stay null or 0.
            l3_2.a(f0.i_2.c(1451844820, ProductNameContent(item), composer), null, null, null,
                f0.i_2.c(-1709384679, ProductPriceContent(item), composer), null, 0f, 0f,
                composer, 196614, 478)
        }
    }
}

// Card body: product details on the left, prices and stock/delete buttons on the right
internal class ProductsSectionCardContent(
    private val producto: ProductEntity,
    private val stockTargetProductDelegate: MutableState<*>,
    private val stockToAddInputDelegate: MutableState<*>,
    private val showStockDialogDelegate: MutableState<*>,
    private val productToDeleteDelegate: MutableState<*>,
    private val showDeleteConfirmDialogDelegate: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as ColumnScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 1 and 16; only the value 16 (bit 16 set, bit 1 clear) lets skipping end the
        // call early through skipToGroupEnd().
        if (changed and 0x11 == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The outer node fills the width with 16 dp padding, places its children with SpaceBetween
        // and centers them vertically.
        val rowModifier = Modifier.fillMaxWidth().padding(16.dp)
        val spaceBetween = Arrangement.SpaceBetween
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = w.e0_2.a(spaceBetween, centerVertically, composer, 54)
        // Each node reads compositeKeyHashCode and currentCompositionLocalMap just before it
        // opens, so the values match that node's place in the tree.
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val nodeConstructor = L0.f_2.b
        // Each startReusableNode here and below has one endNode() after its block; keep the counts equal when
        // adding or moving blocks.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // These L0.f_2 members are read once and reused for all four nodes in this method.
        val setMeasurePolicy = L0.f_2.f
        X.s_2.E(setMeasurePolicy, composer, rowPolicy)
        val setLocals = L0.f_2.e
        X.s_2.E(setLocals, composer, rowLocals)
        val setCompositeHash = L0.f_2.g
        X.s_2.w(composer, rowHash, setCompositeHash)
        val applyModifierDefaults = L0.f_2.h
        X.s_2.A(composer, applyModifierDefaults)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, composer, rowMaterialized)
        // 1.0f always passes this check; a new weight must stay above zero or an
        // IllegalArgumentException is thrown with this message.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weightModifier = w.Q(1.0f, true)
        val top = Arrangement.Top
        val detailsPolicy = w.q_2.a(top, Alignment.Start, composer, 0)
        val detailsHash = composer.compositeKeyHashCode.hashCode()
        val detailsLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        // Only weightModifier is materialized for the details node, so it has no padding of its
        // own.
        val detailsMaterialized = composer.materialize(weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(setMeasurePolicy, composer, detailsPolicy)
        X.s_2.E(setLocals, composer, detailsLocals)
        // setKeyHashAndReconcile takes the place of the separate X.s_2.w and X.s_2.A calls used
        // for the outer node, with the same hash and L0.f_2 arguments.
        setKeyHashAndReconcile(detailsHash, composer, setCompositeHash, composer, applyModifierDefaults)
        X.s_2.E(setModifier, composer, detailsMaterialized)
        val name = producto.name
        val nameWeight = FontWeight.Bold
        // The product name is drawn bold at 16 sp.
        s5.b(name, null, 0L, 16.sp, nameWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
        // startReplaceGroup and endReplaceGroup() bracket each conditional or cached section; keep them paired.
        composer.startReplaceGroup(-1911723935)
        // The barcode line appears only when isBlank returns false for producto.barCode.
        if (!producto.barCode.isBlank()) {
            val barCodeText = "C\u00f3digo: ${producto.barCode}"
            val barCodeSize = 12.sp
            s5.b(barCodeText, null, s0.s_2.d, barCodeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        }
        composer.endReplaceGroup()
        // With department "Lácteos", isAssetByWeight true gives "Depto: Lácteos | A granel" and
        // false gives "Depto: Lácteos | Por pieza".
        val departmentText = "Depto: " + producto.department + " | " + (if (producto.isAssetByWeight) "A granel" else "Por pieza")
        val departmentSize = 12.sp
        s5.b(departmentText, null, s0.s_2.d, departmentSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        // Whole-number stock is printed with no decimals and other values through Double.toString.
        // For example, 5.0 gives "Inv. Actual: 5 pz " and 2.5 sold by weight gives "Inv. Actual:
        // 2.5 Kg ". The text always ends with a space.
        val stockText = "Inv. Actual: " + (if (producto.stock % 1.0 == 0.0)
            String.format("%.0f", *Arrays.copyOf(arrayOf<Any?>(producto.stock), 1))
        else
            producto.stock.toString()) + " " + (if (producto.isAssetByWeight) "Kg" else "pz") + " "
        val stockSize = 13.sp
        val stockWeight = FontWeight.SemiBold
        composer.startReplaceGroup(-1911685498)
        // Out-of-stock products use the theme color, others a fixed green
        val stockColor: Long
        // Zero counts as out of stock, so 0.0 and any negative stock take the error color.
        if (producto.stock <= 0.0) {
            val stockColorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            stockColor = (composer.consume(stockColorScheme) as ColorScheme).error.value.toLong()
        } else {
            stockColor = s0.z_2.d(4281236786L)
        }
        composer.endReplaceGroup()
        s5.b(stockText, null, stockColor, stockSize, stockWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
        // Closes the details node; the actions node that follows is its sibling inside the outer
        // node.
        composer.endNode()
        // The actions node places its content at the end, centers it vertically and has no
        // modifier of its own.
        val actionsPolicy = w.e0_2.a(Arrangement.End, centerVertically, composer, 54)
        val actionsHash = composer.compositeKeyHashCode.hashCode()
        val actionsLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val actionsMaterialized = composer.materialize(Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(setMeasurePolicy, composer, actionsPolicy)
        X.s_2.E(setLocals, composer, actionsLocals)
        setKeyHashAndReconcile(actionsHash, composer, setCompositeHash, composer, applyModifierDefaults)
        X.s_2.E(setModifier, composer, actionsMaterialized)
        // The prices node stacks the sale price above the cost price, aligned to the end.
        val pricesPolicy = w.q_2.a(top, Alignment.End, composer, 48)
        val pricesHash = composer.compositeKeyHashCode.hashCode()
        val pricesLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val pricesMaterialized = composer.materialize(Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(setMeasurePolicy, composer, pricesPolicy)
        X.s_2.E(setLocals, composer, pricesLocals)
        setKeyHashAndReconcile(pricesHash, composer, setCompositeHash, composer, applyModifierDefaults)
        X.s_2.E(setModifier, composer, pricesMaterialized)
        // The sale price and the cost price both go through formatWithPrefix with "%.2f". The sale
        // price gets the theme's primary color at 18 sp in FontWeight.Black; the cost uses 11 sp
        // with s0.s_2.c as its color argument.
        val priceText = formatWithPrefix(arrayOf<Any?>(producto.price), 1, "%.2f", "\$")
        val priceWeight = FontWeight.Black
        val priceSize = 18.sp
        val priceColorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
        s5.b(priceText, null, (composer.consume(priceColorScheme) as ColorScheme).primary.value.toLong(), priceSize, priceWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
            262058)
        val costText = formatWithPrefix(arrayOf<Any?>(producto.costPrice), 1, "%.2f", "Costo: \$")
        val costSize = 11.sp
        s5.b(costText, null, s0.s_2.c, costSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        // Closes the prices node, which leaves the actions node open for the 4 dp width element
        // and the two action slots.
        composer.endNode()
        w.b_2.d(composer, Modifier.width(4.dp))
        composer.startReplaceGroup(-1911637407)
        // As for the card click, a new AddStockClick is built only when producto changes or the slot
        // holds Composer.Empty.
        val stockEntityChanged = composer.changed(producto)
        var addStockClick = composer.rememberedValue()
        val emptySlot = Composer.Empty
        if (stockEntityChanged || addStockClick === emptySlot) {
            // Only producto is compared, so the cached handler keeps its three delegate references
            // until producto changes.
            addStockClick = AddStockClick(producto, stockTargetProductDelegate, stockToAddInputDelegate, showStockDialogDelegate)
            composer.updateRememberedValue(addStockClick)
        }
        val addStockAction = addStockClick as Function0<Any?>
        composer.endReplaceGroup()
        val singletons = MainActivityComposableSlots
        // The stock action and productCardAddStockIconSlot go to T.t_2.g; the delete action below
        // follows the same pattern with productCardDeleteIconSlot.
        T.t_2.g(addStockAction, null, false, null, null, singletons.productCardAddStockIconSlot, composer, 1572864, 62)
        composer.startReplaceGroup(-1911611167)
        // Same reuse rule for DeleteProductClick, kept in its own startReplaceGroup section.
        val deleteEntityChanged = composer.changed(producto)
        var deleteClick = composer.rememberedValue()
        if (deleteEntityChanged || deleteClick === emptySlot) {
            deleteClick = DeleteProductClick(producto, productToDeleteDelegate, showDeleteConfirmDialogDelegate)
            composer.updateRememberedValue(deleteClick)
        }
        val deleteAction = deleteClick as Function0<Any?>
        composer.endReplaceGroup()
        T.t_2.g(deleteAction, null, false, null, null, singletons.productCardDeleteIconSlot, composer, 1572864, 62)
        // These two calls close the actions node and then the outer node. With the two earlier
        // endNode calls, they balance the four startReusableNode calls.
        composer.endNode()
        composer.endNode()
    }
}
