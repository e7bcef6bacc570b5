/*
 * Dialog body for selling a bulk product by weight. Two text fields, weight and amount, fill each
 * other in from the unit price, and a button adds the weighed product to the cart. The price comes
 * from precioUnitarioConDescuento for the product and selected client, and it stays cached while
 * the client is unchanged. Field states and callbacks live in remembered slots, so typed text
 * survives recomposition. A successful add closes the dialog and clears its target product.
 */
package com.example.cotipos

import T.S3_2
import T.s5
import T.t_2
import X.s_2
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The add button changes currentCart, showGranelDialog and granelTargetProduct. selectedClient and
 * producto only feed the price and the cart item.
 */
internal class GranelWeightDialogContent(
    private val selectedClient: ClientEntity?,
    private val producto: ProductEntity,
    private val currentCart: SnapshotStateList<Any?>,
    private val showGranelDialog: MutableState<*>,
    private val granelTargetProduct: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    companion object {
        fun onBaseAmountInputChanged(price: Double, weightState: MutableState<*>, amountState: MutableState<*>, input: String): Unit =
            onBaseAmountInput(price, weightState, amountState, input)

        fun onAmountForWeightChanged(price: Double, amountState: MutableState<*>, weightState: MutableState<*>, input: String): Unit =
            onAmountForWeight(price, amountState, weightState, input)

        // A typed weight fills in the amount to charge
        private fun onBaseAmountInput(price: Double, weightState: MutableState<*>, amountState: MutableState<*>, input: String): Unit {
            // The typed text is stored as is, even when it is not a number, so the field shows
            // exactly what was entered.
            setValue(weightState, input)
            val weight = input.toDoubleOrNull() ?: 0.0
            // Only a positive weight rewrites the amount. For example, price 50.0 and input "1.5"
            // give "75.00", while "", "abc" or "0" leave the amount field unchanged.
            if (weight > 0.0) {
                setValue(amountState, String.format(Locale.US, "%.2f", *arrayOf(weight * price)))
            }
            return Unit
        }

        // A typed amount fills in the matching weight
        private fun onAmountForWeight(price: Double, amountState: MutableState<*>, weightState: MutableState<*>, input: String): Unit {
            setValue(amountState, input)
            val amount = input.toDoubleOrNull() ?: 0.0
            // Both the amount and the price must be positive, so a zero price never divides. For
            // example, price 50.0 and input "75" give a weight of "1.500", with three decimals
            // against the amount's two.
            if (amount > 0.0 && price > 0.0) {
                setValue(weightState, String.format(Locale.US, "%.3f", *arrayOf(amount / price)))
            }
            return Unit
        }

        /**
         * This is an unchecked cast: the state is written with a String, and stateValue later
         * assumes that type.
         */
        private fun setValue(state: MutableState<*>, s: String) {
            (state as MutableState<Any?>).value = s
        }

        /**
         * Throws ClassCastException if the state holds anything other than a String.
         */
        private fun stateValue(state: MutableState<*>): String = state.value as String
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-910917814)
            val empty = Composer.Empty
            // Both field states start as empty strings on first composition and are then reused
            // from the composer's slots.
            var weightSlot = composer.rememberedValue()
            if (weightSlot == empty) {
                weightSlot = mutableStateOf("")
                composer.updateRememberedValue(weightSlot)
            }
            val weightState = weightSlot as MutableState<*>
            var amountSlot = endGroupAndReadSlot(composer, false, -910915542)
            if (amountSlot == empty) {
                amountSlot = mutableStateOf("")
                composer.updateRememberedValue(amountSlot)
            }
            val amountState = amountSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-910913020)
            // The price is recomputed only when selectedClient differs from the last composition
            // or when no price is stored. producto is not compared in this group.
            val clientChanged = composer.changed(this.selectedClient)
            var priceSlot = composer.rememberedValue()
            if (clientChanged || priceSlot == empty) {
                val selectedClient = this.selectedClient
                val producto = this.producto
                priceSlot = precioUnitarioConDescuento(producto, selectedClient)
                composer.updateRememberedValue(priceSlot)
            }
            val price = (priceSlot as Number).toDouble()
            composer.endReplaceGroup()
            // A column node with 12 dp spacing between the price line, the two fields and the
            // button. It is opened here and closed by the single endNode at the end.
            val columnPolicy = w.q_2.a(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val nodeFactory = L0.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            s_2.E(L0.f_2.f, composer, columnPolicy)
            s_2.E(L0.f_2.e, composer, localMap)
            s_2.w(composer, hashCode, L0.f_2.g)
            s_2.A(composer, L0.f_2.h)
            s_2.E(L0.f_2.d, composer, modifier)
            // This line is formatted in the default locale, while the field handlers use
            // Locale.US. For example, price 42.5 shows "Precio Base: $42.50 / Kg".
            val format = java.lang.String.format("%.2f", *arrayOf(price))
            s5.b(
                "Precio Base: \$" + format + " / Kg",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
            val weightText = stateValue(weightState)
            composer.startReplaceGroup(862338272)
            // The weight callback holds the price, so it is rebuilt when the price changes;
            // otherwise the stored callback is reused.
            val priceChangedForWeight = composer.changed(price)
            var weightCallback = composer.rememberedValue()
            if (priceChangedForWeight || weightCallback == empty) {
                weightCallback = SwitchedStringPairFunction(price, weightState, amountState, 0)
                composer.updateRememberedValue(weightCallback)
            }
            val onWeightChange = weightCallback as Function1<Any?, Any?>
            composer.endReplaceGroup()
            val singletons = MainActivityComposableSlots.INSTANCE
            S3_2.b(
                weightText, onWeightChange, null, false, false, null, singletons.salesGranelWeightLabelSlot(),
                null, null, null, null, null, null, KeyboardOptions(keyboardType = KeyboardType.Decimal), null, false, 0, 0, null, null,
                composer, 1572864, 196608, 8355772
            )
            val amountText = stateValue(amountState)
            composer.startReplaceGroup(862357001)
            val priceChangedForAmount = composer.changed(price)
            var amountCallback = composer.rememberedValue()
            if (priceChangedForAmount || amountCallback == empty) {
                // Takes the same price and states as the weight callback, but with amountState
                // first and a different last argument.
                amountCallback = SwitchedStringPairFunction(price, amountState, weightState, 1)
                composer.updateRememberedValue(amountCallback)
            }
            val onAmountChange = amountCallback as Function1<Any?, Any?>
            composer.endReplaceGroup()
            S3_2.b(
                amountText, onAmountChange, null, false, false, null, singletons.salesGranelAmountLabelSlot(),
                null, null, null, null, null, null, KeyboardOptions(keyboardType = KeyboardType.Decimal), null, false, 0, 0, null, null,
                composer, 1572864, 196608, 8355772
            )
            composer.startReplaceGroup(862375040)
            val currentCart = this.currentCart
            val producto = this.producto
            // The add action is rebuilt when the cart, the product or the price changes. The
            // dialog and target states are taken from this object when the action is built.
            val addInputsChanged = composer.changed(currentCart) or composer.changed(producto) or composer.changed(price)
            var addCallback = composer.rememberedValue()
            if (addInputsChanged || addCallback == empty) {
                val showGranelDialog = this.showGranelDialog
                val granelTargetProduct = this.granelTargetProduct
                addCallback = {
                    addGranelToCart(currentCart, producto, price, weightState, showGranelDialog, granelTargetProduct)
                }
                composer.updateRememberedValue(addCallback)
            }
            val onAdd = addCallback as Function0<Any?>
            composer.endReplaceGroup()
            t_2.b(
                onAdd, Modifier.fillMaxWidth(),
                false, null, null, null, null, singletons.salesGranelAddToCartTextSlot(),
                composer, 805306416, 508
            )
            composer.endNode()
        }
    }

    private fun addGranelToCart(
        cart: SnapshotStateList<Any?>,
        product: ProductEntity,
        price: Double,
        weightState: MutableState<*>,
        showGranelDialog: MutableState<*>,
        granelTargetProduct: MutableState<*>
    ): Unit {
        // Only the weight text sets the quantity; the amount field is not read. For example,
        // "0.750" at price 50.0 adds CartItem(product, 0.75, 50.0).
        val quantity = stateValue(weightState).toDoubleOrNull() ?: 0.0
        // A blank, non-numeric or non-positive weight adds nothing and leaves the dialog state
        // unchanged. The dialog is closed and the target cleared only after an add.
        if (quantity > 0.0) {
            cart.add(CartItem(product, quantity, price))
            SalesScreen_setGranelDialog(showGranelDialog, false)
            SalesScreen_setGranelTarget(granelTargetProduct, null)
        }
        return Unit
    }
}
