/*
 * Builds a column node under the current composer and emits two fields in it through S3_2.b, one
 * for the product name and one for its price. Each field reads its String from the matching
 * MutableState through the getInventory helpers. It writes edits back through a handler that the
 * companion's setProductName or setProductPrice creates and that is remembered once per group. The
 * column node must be opened with startReusableNode and its properties set before the fields are
 * emitted, and endNode closes it last, so both fields become its children.
 */
package com.example.cotipos

import T.S3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

internal class InventoryScreenNameFields(
    private val productNameState: MutableState<*>,
    private val productPriceState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Wrong argument types throw ClassCastException. Unit is always returned.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        invoke(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the column and
        // both fields are left as last emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val columnPolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        // Long.hashCode folds the 64-bit composer.compositeKeyHashCode into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val locals: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Emit the column node, then set its policy, locals, key hash and modifier
        composer.startReusableNode()
        // On first insertion the node is built with L0.f_2.b; on recomposition useNode moves onto
        // the existing node, so the following X.s_2 calls apply to it in place.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(
            L0.f_2.f,
            composer,
            columnPolicy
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
        val productName = getInventoryProductName(productNameState)
        val nameModifier = modifier.fillMaxWidth()
        // Each startReplaceGroup ... endReplaceGroup() pair wraps one cached lookup, with a distinct constant for each
        // field.
        composer.startReplaceGroup(-1198592050)
        var onNameChangeSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // Only the empty check decides, so the handler is created once per slot and keeps the
        // productNameState it first captured, even if a later recomposition passes a different
        // state object.
        if (onNameChangeSlot === empty) {
            onNameChangeSlot = setProductName(productNameState)
            composer.updateRememberedValue(onNameChangeSlot)
        }
        composer.endReplaceGroup()
        S3_2.b(
            productName,
            onNameChangeSlot as Function1<Any?, Any?>,
            nameModifier,
            false,
            false,
            null,
            MainActivityComposableSlots.inventorySupplyNameLabelSlot,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            composer,
            1573296,
            0,
            8388536
        )
        val productPrice = getInventoryProductPrice(productPriceState)
        val priceModifier = modifier.fillMaxWidth()
        // The Decimal keyboard type is a hint to the input method and does not restrict the text;
        // the price is passed on as the String received, and saveNewProduct parses it later.
        val keyboardOptions =
            KeyboardOptions(keyboardType = KeyboardType.Decimal)
        composer.startReplaceGroup(-1198583089)
        var onPriceChangeSlot = composer.rememberedValue()
        // The empty marker fetched for the name slot is reused, and as there, the handler is
        // created only when the slot is empty.
        if (onPriceChangeSlot === empty) {
            onPriceChangeSlot = setProductPrice(productPriceState)
            composer.updateRememberedValue(onPriceChangeSlot)
        }
        composer.endReplaceGroup()
        S3_2.b(
            productPrice,
            onPriceChangeSlot as Function1<Any?, Any?>,
            priceModifier,
            false,
            false,
            null,
            MainActivityComposableSlots.inventorySupplyCostLabelSlot,
            null,
            null,
            null,
            null,
            null,
            null,
            keyboardOptions,
            null,
            false,
            0,
            0,
            null,
            null,
            composer,
            1573296,
            196608,
            8355768
        )
        // This pairs with composer.startReusableNode() above, so both fields are emitted inside the column.
        composer.endNode()
    }

    companion object {
        /**
         * Returns a fresh handler that casts its argument to String, so any other type throws
         * ClassCastException, then passes it to setInventoryProductName and returns Unit.
         */
        fun setProductName(productNameState: MutableState<*>): Function1<Any?, Any?> {
            return object : Function1<Any?, Any?> {
                override fun invoke(it: Any?): Any? {
                    setInventoryProductName(productNameState, it as String)
                    return Unit
                }
            }
        }

        /**
         * Works like setProductName but writes through setInventoryProductPrice; nothing here
         * checks whether the text is a number.
         */
        fun setProductPrice(productPriceState: MutableState<*>): Function1<Any?, Any?> {
            return object : Function1<Any?, Any?> {
                override fun invoke(it: Any?): Any? {
                    setInventoryProductPrice(productPriceState, it as String)
                    return Unit
                }
            }
        }
    }
}
