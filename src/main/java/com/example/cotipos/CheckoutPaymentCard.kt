/*
 * Renders the payment section of a checkout as a padded column whose content depends on two flags
 * read on each pass. With mixed payment on, it shows editable cash and card amount rows and a
 * colored line comparing their sum with grandTotal. With card payment on, it shows only the total
 * to charge; otherwise it shows a cash-received field and the change owed. Edits reach state
 * through handlers remembered in the composition: the companion's update functions write the
 * amount strings or pick a box by activeBoxId. Every node and replace group opened during invoke
 * must be closed in the same nesting order before the final endNode().
 */
package com.example.cotipos

import T.S3_2
import T.s5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * CheckoutPaymentCard — Panel de método de pago en el Checkout.
 * Soporta pago en Efectivo (registrado en la caja activa 1 o 2), pago con Tarjeta y pago Mixto.
 * Muestra el resumen de totales, cambio a devolver y el estado del pago mixto.
 */
internal class CheckoutPaymentCard(
    private val grandTotal: Double,
    private val cashReceived: String,
    private val isMixedPayment: MutableState<*>,
    private val cashAmountStr: MutableState<*>,
    private val cardAmountStr: MutableState<*>,
    private val isCardPayment: MutableState<*>,
    private val activeBoxId: MutableIntState,
    private val cashReceivedBox1: MutableState<*>,
    private val cashReceivedBox2: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits one column node and fills it with a single branch chosen by the payment flags, so
     * exactly one of the three layouts appears on any pass.
     */
    override fun invoke(withScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed has bit 4 set and bit 0 clear, for example 16 or 48, and the
        // composer also reports skipping; then nothing below is emitted on this pass.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The 12.dp padding goes on the outer column only; the inner rows are materialized from a
        // bare Modifier and add no padding of their own.
        val modifier = Modifier.padding(12.dp)
        val columnPolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(modifier)
        val factory = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // Opens the column node that the endNode() at the very end of invoke closes; when
        // inserting, a new node is created from factory, otherwise the existing one is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // These setter values are kept in locals because each row node below repeats the same
        // five-step update sequence with its own policy, locals map, hash and modifier.
        val setMeasurePolicy = L0.f_2.f
        X.s_2.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = L0.f_2.e
        X.s_2.E(setLocalMap, composer, localMap)
        val setCompositeHash = L0.f_2.g
        X.s_2.w(composer, hashCode, setCompositeHash)
        val applyCompositeHash = L0.f_2.h
        X.s_2.A(composer, applyCompositeHash)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, composer, materializedModifier)
        // The mixed flag is checked before the card flag, so when both are true the mixed layout
        // wins and isCardPayment has no effect on what is shown.
        val mixed = getIsMixedPayment(isMixedPayment)
        val empty: Any = Composer.Empty
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        if (mixed) {
            // Each branch opens its own startReplaceGroup group and closes it with endReplaceGroup(). Keep one startReplaceGroup and one
            // endReplaceGroup() per branch.
            composer.startReplaceGroup(44048046)
            val rowArrangement: Arrangement.Horizontal = Arrangement.Start
            val cashRowPolicy = w.e0_2.a(rowArrangement, centerVertically, composer, 48)
            val cashRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val cashRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val cashRowModifier = composer.materialize(Modifier)
            // Opens the cash row node, closed by the endNode() right after its text field, so the
            // label and field are laid out side by side inside the column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, cashRowPolicy)
            X.s_2.E(setLocalMap, composer, cashRowLocalMap)
            X.s_2.w(composer, cashRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, cashRowModifier)
            val bold = FontWeight.Bold
            s5.b("Efectivo: $", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            // Read on every pass, so the field shows the current cashAmountStr while the
            // remembered handler writes edits back into it.
            val cashText = getCashAmountStr(cashAmountStr)
            composer.startReplaceGroup(-768339973)
            // Built only on the first pass, when rememberedValue() returns the sentinel, and reused afterwards.
            // Later passes keep writing to the cashAmountStr captured then, even if another
            // state is passed in.
            var onCashChange: Any? = composer.rememberedValue()
            if (onCashChange === empty) {
                val cashHandler: (Any?) -> Any? = { updateCashAmount(cashAmountStr, it as String) }
                composer.updateRememberedValue(cashHandler)
                onCashChange = cashHandler
            }
            val cashChangeHandler = onCashChange as Function1<Any?, Any?>
            composer.endReplaceGroup()
            // With the weight fixed at 1.0f this check passes, and the Float.MAX_VALUE clamp below
            // leaves it at 1.0f, the same value later given to the card field.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = 1.0f
            // The Decimal keyboard option only sets the requested keyboard type; whatever text
            // arrives is stored as typed, and the total below treats any non-number as 0.0.
            S3_2.b(cashText, cashChangeHandler, w.Q(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), false, false, null, null, null, null, null, null, null, null, KeyboardOptions(keyboardType = KeyboardType.Decimal), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composer.endNode()
            w.b_2.d(composer, Modifier.height(8.dp))
            val cardRowPolicy = w.e0_2.a(rowArrangement, centerVertically, composer, 48)
            val cardRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val cardRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val cardRowModifier = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, cardRowPolicy)
            X.s_2.E(setLocalMap, composer, cardRowLocalMap)
            X.s_2.w(composer, cardRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, cardRowModifier)
            s5.b("Tarjeta: $ ", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            val cardText = getCardAmountStr(cardAmountStr)
            composer.startReplaceGroup(-768323685)
            // Same one-time creation as the cash handler, bound to cardAmountStr.
            var onCardChange: Any? = composer.rememberedValue()
            if (onCardChange === empty) {
                val cardHandler: (Any?) -> Any? = { updateCardAmount(cardAmountStr, it as String) }
                composer.updateRememberedValue(cardHandler)
                onCardChange = cardHandler
            }
            val cardChangeHandler = onCardChange as Function1<Any?, Any?>
            composer.endReplaceGroup()
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            S3_2.b(cardText, cardChangeHandler, w.Q(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), false, false, null, null, null, null, null, null, null, null, KeyboardOptions(keyboardType = KeyboardType.Decimal), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composer.endNode()
            // A field for which toDoubleOrNull yields null counts as 0.0, so it adds nothing. For example,
            // 30.0 and null give 30.0.
            val enteredTotal: Double = (getCashAmountStr(cashAmountStr).toDoubleOrNull()).let { cash ->
                if (cash != null) {
                    cash
                } else {
                    0.0
                }
            } + (getCardAmountStr(cardAmountStr).toDoubleOrNull()).let { card ->
                if (card != null) {
                    card
                } else {
                    0.0
                }
            }
            // Both numbers are formatted with two decimals through String.format in the default
            // locale, so 12.5 becomes 12.50 and the decimal separator may be a comma.
            var formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = enteredTotal
            val enteredText = String.format("%.2f", *formatArgs)
            formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = grandTotal
            val msg = "Total ingresado: $" + enteredText + " / $" + String.format("%.2f", *formatArgs)
            // The totals are compared in cents, so 0.70 + 0.10 matches a total of 0.80 although
            // the two Double values differ.
            val matchesTotal = Math.round(enteredTotal * 100) == Math.round(grandTotal * 100)
            // Text color and background are each picked from two fixed values by matchesTotal, so
            // a sum one cent off, such as 87.49 against 87.50, already gets the mismatch style.
            val textColor = if (matchesTotal) s0.s_2.f else s0.s_2.g
            var backgroundColor = s0.z_2.d(4281896508L)
            // The fixed background is kept only when the totals match to the cent.
            if (!matchesTotal) {
                backgroundColor = s0.s_2.i
            }
            val corner = 4f
            val background = q.z_2.e(Modifier, backgroundColor, RoundedCornerShape(corner.dp))
            // The corner value is reused as the horizontal padding, so changing it alters both the
            // corner rounding and the text inset.
            s5.b(msg, background.padding(horizontal = corner.dp, vertical = 2.dp), textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072)
            composer.endReplaceGroup()
        } else if (getIsCardPayment(isCardPayment)) {
            // Card-only payment shows just the grand total in extra bold; no field is emitted and
            // no amount state is read or written.
            composer.startReplaceGroup(45998349)
            val totalArgs = arrayOfNulls<Any>(1)
            totalArgs[0] = grandTotal
            val cardTotalText = "Cargo Total a Tarjeta: $" + String.format("%.2f", *totalArgs)
            s5.b(cardTotalText, null, 0L, 0L, FontWeight.ExtraBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(46204530)
            val payRowPolicy = w.e0_2.a(Arrangement.Start, centerVertically, composer, 48)
            val payRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val payRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val payRowModifier = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setMeasurePolicy, composer, payRowPolicy)
            X.s_2.E(setLocalMap, composer, payRowLocalMap)
            X.s_2.w(composer, payRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, payRowModifier)
            val bold = FontWeight.Bold
            s5.b("Pago con: $", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            composer.startReplaceGroup(-768266470)
            var onReceivedChange: Any? = composer.rememberedValue()
            if (onReceivedChange === empty) {
                // The dispatcher is created once with the active box state, both box states and
                // the constant 1, and stored so later passes reuse that same instance.
                val receivedHandler = StringActionDispatcher(activeBoxId, cashReceivedBox1, cashReceivedBox2, 1)
                composer.updateRememberedValue(receivedHandler)
                onReceivedChange = receivedHandler
            }
            val receivedChangeHandler = onReceivedChange as Function1<Any?, Any?>
            composer.endReplaceGroup()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The field shows cashReceived, a plain String fixed at construction, so new text appears
            // only when the card is built again with the updated value.
            S3_2.b(cashReceived, receivedChangeHandler, w.Q(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), false, false, null, null, null, null, null, null, null, null, KeyboardOptions(keyboardType = KeyboardType.Decimal), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composer.endNode()
            // When toDoubleOrNull yields null, cashReceived counts as 0.0 and the change shown equals minus the
            // total.
            val receivedAmount = (cashReceived.toDoubleOrNull()).let { amount ->
                if (amount != null) {
                    amount
                } else {
                    0.0
                }
            }
            val changeArgs = arrayOfNulls<Any>(1)
            // The change is received minus total with no floor, so 100 received on a total of 87.5
            // shows 12.50, while 50 received shows -37.50.
            val change = receivedAmount - grandTotal
            changeArgs[0] = change
            val changeText = "CAMBIO: $" + String.format("%.2f", *changeArgs)
            s5.b(changeText, null, s0.s_2.g, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
            composer.endReplaceGroup()
        }
        // Closes the column node opened by startReusableNode() before the branches.
        composer.endNode()
    }

    /**
     * The update functions write checkout states and return Unit; updateCashAmount and
     * updateCardAmount are called from the remembered lambdas in the mixed branch.
     */
    companion object {
        /** Guarda el efectivo recibido en la caja activa (1 o 2). */
        @JvmStatic
        fun updateCashReceived(activeBoxId: MutableIntState, cashReceivedBox1: MutableState<*>, cashReceivedBox2: MutableState<*>, input: String): Unit {
            // Only a box id of exactly 1 selects box 1; 2 and any other value, such as 0 or 3,
            // write to box 2.
            if (getActiveBoxId(activeBoxId) == 1) {
                setCashReceivedBox1(cashReceivedBox1, input)
            } else {
                setCashReceivedBox2(cashReceivedBox2, input)
            }
            return Unit
        }

        /**
         * Stores the text without parsing, so partial input such as "12." is kept as typed;
         * parsing happens only when the entered total is computed.
         */
        @JvmStatic
        fun updateCashAmount(cashAmountStr: MutableState<*>, it: String): Unit {
            setCashAmountStr(cashAmountStr, it)
            return Unit
        }

        /**
         * Counterpart of updateCashAmount for cardAmountStr, likewise storing the text exactly as
         * typed.
         */
        @JvmStatic
        fun updateCardAmount(cardAmountStr: MutableState<*>, it: String): Unit {
            setCardAmountStr(cardAmountStr, it)
            return Unit
        }
    }
}
