package com.example.cotipos

import E.q0_2

import L0.E0_2

import M2.o_2

import T.S3_2
import T.s5

import X.o0_2

import w.p_2
import X.*
import l0.a
import androidx.compose.foundation.layout.Arrangement

/**
 * CheckoutPaymentCard — Panel de método de pago en el Checkout.
 * Soporta pago en Efectivo (registrado en la caja activa 1 o 2), pago con Tarjeta y pago Mixto.
 * Muestra el resumen de totales, cambio a devolver y el estado del pago mixto.
 */
internal class CheckoutPaymentCard(
    private val grandTotal: Double,
    private val cashReceived: String,
    private val isMixedPayment: X.a0_2,
    private val cashAmountStr: X.a0_2,
    private val cardAmountStr: X.a0_2,
    private val isCardPayment: X.a0_2,
    private val activeBoxId: X.Y_2,
    private val cashReceivedBox1: X.a0_2,
    private val cashReceivedBox2: X.a0_2
) : Function3<w.s_2, X.m_2, Int, Unit> {
    override fun invoke(withScope: w.s_2, composer: X.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val skipComposer = composer as X.r_2
            if (skipComposer.F()) {
                skipComposer.W()
                return
            }
        }
        val baseModifier = l0.o_2.a
        val modifier = w.b_2.o(baseModifier, 12f)
        val total = grandTotal
        val received = cashReceived
        val mixedState = isMixedPayment
        val cashAmountState = cashAmountStr
        val cardAmountState = cardAmountStr
        val cardPaymentState = isCardPayment
        val boxIdState = activeBoxId
        val box1State = cashReceivedBox1
        val box2State = cashReceivedBox2
        val columnPolicy = w.q_2.a(w.i_2.c, l0.c_2.r, composer, 0)
        val composerImpl = composer as X.r_2
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap: o0_2 = composerImpl.m()
        val materializedModifier = l0.a_2.c(composer, modifier)
        val factory = L0.f_2.b
        val applier: E0_2 = composerImpl.a
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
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
        // Mixed is checked before card, so the mixed layout wins when both flags are true. The
        // cash layout shows only when both are false.
        val mixed = getIsMixedPayment(mixedState)
        val empty: X.e_2 = X.l_2.a
        val centerVertically: l0.i_2 = l0.c_2.p
        if (mixed) {
            // Each branch opens its own b0 group and closes it with q(false). Keep one b0 and one
            // q(false) per branch.
            composerImpl.b0(44048046)
            val rowArrangement: Arrangement.Horizontal = w.i_2.a
            val cashRowPolicy = w.e0_2.a(rowArrangement, centerVertically, composer, 48)
            val cashRowHash = java.lang.Long.hashCode(composerImpl.T)
            val cashRowLocalMap: o0_2 = composerImpl.m()
            val cashRowModifier = l0.a_2.c(composer, baseModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(setMeasurePolicy, composer, cashRowPolicy)
            X.s_2.E(setLocalMap, composer, cashRowLocalMap)
            X.s_2.w(composer, cashRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, cashRowModifier)
            val bold = a1.k_2.k
            s5.b("Efectivo: $", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            val cashText = getCashAmountStr(cashAmountState)
            composerImpl.b0(-768339973)
            // Built only on the first pass, when Q() returns the sentinel, and reused afterwards.
            // Later passes keep writing to the cashAmountState captured then, even if another
            // state is passed in.
            var onCashChange: Any? = composerImpl.Q()
            if (onCashChange === empty) {
                val cashHandler = M2.k_2 { updateCashAmount(cashAmountState, it as String) }
                composerImpl.m0(cashHandler)
                onCashChange = cashHandler
            }
            val cashChangeHandler = onCashChange as M2.k_2
            composerImpl.q(false)
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = 1.0f
            S3_2.b(cashText, cashChangeHandler, w.Q(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), false, false, null, null, null, null, null, null, null, null, q0_2(9, 0, 123), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composerImpl.q(true)
            w.b_2.d(composer, w.j0_2.f(baseModifier, 8f))
            val cardRowPolicy = w.e0_2.a(rowArrangement, centerVertically, composer, 48)
            val cardRowHash = java.lang.Long.hashCode(composerImpl.T)
            val cardRowLocalMap: o0_2 = composerImpl.m()
            val cardRowModifier = l0.a_2.c(composer, baseModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(setMeasurePolicy, composer, cardRowPolicy)
            X.s_2.E(setLocalMap, composer, cardRowLocalMap)
            X.s_2.w(composer, cardRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, cardRowModifier)
            s5.b("Tarjeta: $ ", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            val cardText = getCardAmountStr(cardAmountState)
            composerImpl.b0(-768323685)
            // Same one-time creation as the cash handler, bound to cardAmountState.
            var onCardChange: Any? = composerImpl.Q()
            if (onCardChange === empty) {
                val cardHandler = M2.k_2 { updateCardAmount(cardAmountState, it as String) }
                composerImpl.m0(cardHandler)
                onCardChange = cardHandler
            }
            val cardChangeHandler = onCardChange as M2.k_2
            composerImpl.q(false)
            if (!(weight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            S3_2.b(cardText, cardChangeHandler, w.Q(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), false, false, null, null, null, null, null, null, null, null, q0_2(9, 0, 123), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composerImpl.q(true)
            // A field for which a0 yields null counts as 0.0, so it adds nothing. For example,
            // 30.0 and null give 30.0.
            val enteredTotal: Double = (c4.t_2.a0(getCashAmountStr(cashAmountState))).let { cash ->
                if (cash != null) {
                    cash
                } else {
                    0.0
                }
            } + (c4.t_2.a0(getCardAmountStr(cardAmountState))).let { card ->
                if (card != null) {
                    card
                } else {
                    0.0
                }
            }
            var formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = enteredTotal
            // "%.2f" uses the default locale, so the decimal separator may be a comma. The text is
            // for display only.
            val enteredText = String.format("%.2f", *formatArgs)
            formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = total
            val msg = "Total ingresado: $" + enteredText + " / $" + String.format("%.2f", *formatArgs)
            // The totals are compared in cents, so 0.70 + 0.10 matches a total of 0.80 although
            // the two Double values differ.
            val matchesTotal = Math.round(enteredTotal * 100) == Math.round(total * 100)
            val textColor = if (matchesTotal) s0.s_2.f else s0.s_2.g
            var backgroundColor = s0.z_2.d(4281896508L)
            // The fixed background is kept only when the totals match to the cent.
            if (!matchesTotal) {
                backgroundColor = s0.s_2.i
            }
            val corner = 4f
            val background = q.z_2.e(baseModifier, backgroundColor, D.e_2.a(corner))
            s5.b(msg, w.b_2.p(background, corner, 2f), textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072)
            composerImpl.q(false)
        } else if (getIsCardPayment(cardPaymentState)) {
            composerImpl.b0(45998349)
            val totalArgs = arrayOfNulls<Any>(1)
            totalArgs[0] = total
            val cardTotalText = "Cargo Total a Tarjeta: $" + String.format("%.2f", *totalArgs)
            s5.b(cardTotalText, null, 0L, 0L, a1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            composerImpl.q(false)
        } else {
            composerImpl.b0(46204530)
            val payRowPolicy = w.e0_2.a(w.i_2.a, centerVertically, composer, 48)
            val payRowHash = java.lang.Long.hashCode(composerImpl.T)
            val payRowLocalMap: o0_2 = composerImpl.m()
            val payRowModifier = l0.a_2.c(composer, baseModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(setMeasurePolicy, composer, payRowPolicy)
            X.s_2.E(setLocalMap, composer, payRowLocalMap)
            X.s_2.w(composer, payRowHash, setCompositeHash)
            X.s_2.A(composer, applyCompositeHash)
            X.s_2.E(setModifier, composer, payRowModifier)
            val bold = a1.k_2.k
            s5.b("Pago con: $", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            composerImpl.b0(-768266470)
            // One-time handler. It writes to box 1 or box 2 according to activeBoxId at the moment
            // of each edit, not at composition.
            var onReceivedChange: Any? = composerImpl.Q()
            if (onReceivedChange === empty) {
                val receivedHandler = StringActionDispatcher(boxIdState, box1State, box2State, 1)
                composerImpl.m0(receivedHandler)
                onReceivedChange = receivedHandler
            }
            val receivedChangeHandler = onReceivedChange as M2.k_2
            composerImpl.q(false)
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero")
            }
            // The field shows received, a plain String fixed at construction, so new text appears
            // only when the card is built again with the updated value.
            S3_2.b(received, receivedChangeHandler, w.Q(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), false, false, null, null, null, null, null, null, null, null, q0_2(9, 0, 123), null, false, 0, 0, null, null, composer, 48, 196608, 8355832)
            composerImpl.q(true)
            // When a0 yields null, received counts as 0.0 and the change shown equals minus the
            // total.
            val receivedAmount = (c4.t_2.a0(received)).let { amount ->
                if (amount != null) {
                    amount
                } else {
                    0.0
                }
            }
            val changeArgs = arrayOfNulls<Any>(1)
            // The change can be negative. For example, with a total of 85.5, receiving 100.0 gives
            // "CAMBIO: $14.50" and receiving 80.0 gives "CAMBIO: $-5.50".
            val change = receivedAmount - total
            changeArgs[0] = change
            val changeText = "CAMBIO: $" + String.format("%.2f", *changeArgs)
            s5.b(changeText, null, s0.s_2.g, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
            composerImpl.q(false)
        }
        // Closes the column node opened by f0() before the branches.
        composerImpl.q(true)
    }

    companion object {
        /** Guarda el efectivo recibido en la caja activa (1 o 2). */
        @JvmStatic
        fun updateCashReceived(activeBoxId: X.Y_2, cashReceivedBox1: X.a0_2, cashReceivedBox2: X.a0_2, input: String): z2.F_2 {
            // Any id other than 1, including 0, 3 or negative values, writes to box 2.
            if (getActiveBoxId(activeBoxId) == 1) {
                setCashReceivedBox1(cashReceivedBox1, input)
            } else {
                setCashReceivedBox2(cashReceivedBox2, input)
            }
            return z2.F_2.a
        }

        @JvmStatic
        fun updateCashAmount(cashAmountStr: X.a0_2, it: String): z2.F_2 {
            setCashAmountStr(cashAmountStr, it)
            return z2.F_2.a
        }

        @JvmStatic
        fun updateCardAmount(cardAmountStr: X.a0_2, it: String): z2.F_2 {
            setCardAmountStr(cardAmountStr, it)
            return z2.F_2.a
        }
    }
}
