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

    fun invoke(m: Composer, i: Int) {
        if ((i and 3) == 2 && m.skipping) {
            m.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val columnPolicy = w.q_2.a(Arrangement.Top, Alignment.Start, m, 0)
        m
        // Long.hashCode folds the 64-bit m.T into an Int by xoring its high and low halves.
        val hashCode = java.lang.Long.hashCode(m.compositeKeyHashCode)
        val locals: CompositionLocalMap = m.currentCompositionLocalMap
        val materialized = m.materialize(modifier)
        val constructor = L0.f_2.b
        val applier: Applier<*> = m.applier
        // Emit the column node, then set its policy, locals, key hash and modifier
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(constructor)
        } else {
            m.useNode()
        }
        X.s_2.E(
            L0.f_2.f,
            m,
            columnPolicy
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
        val str = getInventoryProductName(productNameState)
        val nameModifier = modifier.fillMaxWidth()
        // Each startReplaceGroup ... endReplaceGroup() pair wraps one cached lookup, with a distinct constant for each
        // field.
        m.startReplaceGroup(-1198592050)
        var value = m.rememberedValue()
        val empty = Composer.Empty
        // There is no dependency check, so the setter is built once for the productNameState first
        // passed and then reused on every later call.
        if (value === empty) {
            value = setProductName(productNameState)
            m.updateRememberedValue(value)
        }
        m.endReplaceGroup()
        S3_2.b(
            str,
            value as Function1<Any?, Any?>,
            nameModifier,
            false,
            false,
            null,
            ComposableSingletonsMainActivity.lambda114,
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
            m,
            1573296,
            0,
            8388536
        )
        // The price stays raw text here. saveNewProduct turns it into a Double and uses 0.0 when
        // that parse yields null.
        val str2 = getInventoryProductPrice(productPriceState)
        val priceModifier = modifier.fillMaxWidth()
        val keyboardOptions =
            KeyboardOptions(keyboardType = KeyboardType.Decimal)
        m.startReplaceGroup(-1198583089)
        var value2 = m.rememberedValue()
        // The same rule as for the name setter applies: it is built once and reused.
        if (value2 === empty) {
            value2 = setProductPrice(productPriceState)
            m.updateRememberedValue(value2)
        }
        m.endReplaceGroup()
        S3_2.b(
            str2,
            value2 as Function1<Any?, Any?>,
            priceModifier,
            false,
            false,
            null,
            ComposableSingletonsMainActivity.lambda115,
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
            m,
            1573296,
            196608,
            8355768
        )
        // This pairs with m.startReusableNode() above, so both fields are emitted inside the column.
        m.endNode()
    }

    companion object {
        fun setProductName(productNameState: MutableState<*>): Function1<Any?, Any?> {
            return object : Function1<Any?, Any?> {
                override fun invoke(it: Any?): Any? {
                    setInventoryProductName(productNameState, it as String)
                    return Unit
                }
            }
        }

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
