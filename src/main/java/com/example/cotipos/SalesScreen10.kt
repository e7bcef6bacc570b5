package com.example.cotipos

import E.q0_2
import M2.a_2
import M2.k_2
import M2.n_2
import T.S3_2
import T.s5
import T.t_2
import X.a0_2
import X.l_2
import X.m_2
import X.r_2
import X.s_2
import l0.o_2
import java.util.Locale
import z2.F_2
import X.*
import l0.a

internal class SalesScreen10(
    private val selectedClient: ClientEntity?,
    private val producto: ProductEntity,
    private val currentCart: j0.s_2,
    private val showGranelDialog: a0_2,
    private val granelTargetProduct: a0_2
) : n_2 {
    companion object {
        fun onBaseAmountInputChanged(price: Double, weightState: a0_2, amountState: a0_2, input: String): F_2 =
            onBaseAmountInput(price, weightState, amountState, input)

        fun onAmountForWeightChanged(price: Double, amountState: a0_2, weightState: a0_2, input: String): F_2 =
            onAmountForWeight(price, amountState, weightState, input)

        // A typed weight fills in the amount to charge
        private fun onBaseAmountInput(price: Double, weightState: a0_2, amountState: a0_2, input: String): F_2 {
            setValue(weightState, input)
            // Unparseable input counts as 0.0, so the amount field keeps its last value while the
            // weight is being typed.
            val weight = c4.t_2.a0(input) ?: 0.0
            if (weight > 0.0) {
                // Locale.US keeps '.' as the decimal separator on any device. For example, weight
                // 1.5 at price 80.0 gives "120.00".
                setValue(amountState, String.format(Locale.US, "%.2f", *arrayOf(weight * price)))
            }
            return F_2.a
        }

        // A typed amount fills in the matching weight
        private fun onAmountForWeight(price: Double, amountState: a0_2, weightState: a0_2, input: String): F_2 {
            setValue(amountState, input)
            val amount = c4.t_2.a0(input) ?: 0.0
            // Checking price > 0.0 avoids dividing by zero, which would put "Infinity" in the
            // weight field.
            if (amount > 0.0 && price > 0.0) {
                // Three decimals for weight. For example, amount 100 at price 80.0 gives "1.250".
                setValue(weightState, String.format(Locale.US, "%.3f", *arrayOf(amount / price)))
            }
            return F_2.a
        }

        private fun setValue(state: a0_2, s: String) {
            state.setValue(s)
        }

        private fun stateValue(state: a0_2): String = state.getValue() as String
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as m_2, (changedArg as Number).toInt())
        return F_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as r_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as r_2
            composerImpl.b0(-910917814)
            val empty = l_2.a
            var weightSlot = composerImpl.Q()
            if (weightSlot == empty) {
                weightSlot = s_2.y("")
                composerImpl.m0(weightSlot)
            }
            val weightState = weightSlot as a0_2
            var amountSlot = A.w_2.f(composerImpl, false, -910915542)
            if (amountSlot == empty) {
                amountSlot = s_2.y("")
                composerImpl.m0(amountSlot)
            }
            val amountState = amountSlot as a0_2
            composerImpl.q(false)
            composerImpl.b0(-910913020)
            val clientChanged = composerImpl.g(this.selectedClient)
            var priceSlot = composerImpl.Q()
            // The unit price is recomputed only when selectedClient changes or no value is stored
            // yet.
            if (clientChanged || priceSlot == empty) {
                val selectedClient = this.selectedClient
                val producto = this.producto
                priceSlot = `SalesScreen$calcularPrecioUnitarioConDescuento`(producto, selectedClient)
                composerImpl.m0(priceSlot)
            }
            val price = (priceSlot as Number).toDouble()
            composerImpl.q(false)
            val columnPolicy = w.q_2.a(w.i_2.h(12), l0.c_2.r, composerImpl, 6)
            val hashCode = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val modifier = l0.a_2.c(composerImpl, o_2.a)
            val nodeFactory = L0.f_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            s_2.E(L0.f_2.f, composerImpl, columnPolicy)
            s_2.E(L0.f_2.e, composerImpl, localMap)
            s_2.w(composerImpl, hashCode, L0.f_2.g)
            s_2.A(composerImpl, L0.f_2.h)
            s_2.E(L0.f_2.d, composerImpl, modifier)
            // Unlike the input fields, this uses the default locale, so the separator in the label
            // follows the device setting.
            val format = java.lang.String.format("%.2f", *arrayOf(price))
            s5.b(
                "Precio Base: \$" + format + " / Kg",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
            val weightText = stateValue(weightState)
            composerImpl.b0(862338272)
            // Both field callbacks capture price, so they are rebuilt whenever it changes.
            // Otherwise they would keep converting with an old price.
            val priceChangedForWeight = composerImpl.c(price)
            var weightCallback = composerImpl.Q()
            if (priceChangedForWeight || weightCallback == empty) {
                weightCallback = SwitchedStringPairFunction(price, weightState, amountState, 0)
                composerImpl.m0(weightCallback)
            }
            val onWeightChange = weightCallback as k_2
            composerImpl.q(false)
            val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
            S3_2.b(
                weightText, onWeightChange, null, false, false, null, singletons.`getLambda_162$app_release`(),
                null, null, null, null, null, null, q0_2(9, 0, 123), null, false, 0, 0, null, null,
                composerImpl, 1572864, 196608, 8355772
            )
            val amountText = stateValue(amountState)
            composerImpl.b0(862357001)
            val priceChangedForAmount = composerImpl.c(price)
            var amountCallback = composerImpl.Q()
            if (priceChangedForAmount || amountCallback == empty) {
                amountCallback = SwitchedStringPairFunction(price, amountState, weightState, 1)
                composerImpl.m0(amountCallback)
            }
            val onAmountChange = amountCallback as k_2
            composerImpl.q(false)
            S3_2.b(
                amountText, onAmountChange, null, false, false, null, singletons.`getLambda_163$app_release`(),
                null, null, null, null, null, null, q0_2(9, 0, 123), null, false, 0, 0, null, null,
                composerImpl, 1572864, 196608, 8355772
            )
            composerImpl.b0(862375040)
            val currentCart = this.currentCart
            val producto = this.producto
            // Rebuilt when the cart, product or price changes, because the lambda captures all
            // three. The dialog states are captured along with them.
            val addInputsChanged = composerImpl.g(currentCart) or composerImpl.g(producto) or composerImpl.c(price)
            var addCallback = composerImpl.Q()
            if (addInputsChanged || addCallback == empty) {
                val showGranelDialog = this.showGranelDialog
                val granelTargetProduct = this.granelTargetProduct
                addCallback = a_2 {
                    addGranelToCart(currentCart, producto, price, weightState, showGranelDialog, granelTargetProduct)
                }
                composerImpl.m0(addCallback)
            }
            val onAdd = addCallback as a_2
            composerImpl.q(false)
            t_2.b(
                onAdd, w.j0_2.d(o_2.a, 1f),
                false, null, null, null, null, singletons.`getLambda_164$app_release`(),
                composerImpl, 805306416, 508
            )
            composerImpl.q(true)
        }
    }

    private fun addGranelToCart(
        cart: j0.s_2,
        product: ProductEntity,
        price: Double,
        weightState: a0_2,
        showGranelDialog: a0_2,
        granelTargetProduct: a0_2
    ): F_2 {
        // Only the weight field decides the quantity; the amount field is never read here. Empty
        // or unparseable text gives 0.0, which adds nothing.
        val quantity = c4.t_2.a0(stateValue(weightState)) ?: 0.0
        if (quantity > 0.0) {
            cart.add(CartItem(product, quantity, price))
            // The dialog closes and the target product clears only after a successful add. With
            // zero weight the dialog stays open.
            SalesScreen_setGranelDialog(showGranelDialog, false)
            SalesScreen_setGranelTarget(granelTargetProduct, null)
        }
        return F_2.a
    }
}
