/*
 * One-argument Kotlin function that casts its argument to String and forwards it, after the stored
 * MutableIntState and two MutableStates, to one of two updaters. Kind 0 runs the product-search
 * updater and any other kind runs the cash-received updater.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class StringActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableIntState source;
    public final MutableState stateA;
    public final MutableState stateB;

    public StringActionDispatcher(MutableIntState source, MutableState stateA, MutableState stateB, int kind) {
        this.kind = kind;
        this.source = source;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs before the switch, so a non-String argument fails for every kind, while
        // null passes the cast.
        String text = (String) p1;
        switch (this.kind) {
            case 0:
                MainActivityKt.updateSearchProduct(this.source, this.stateA, this.stateB, text); return kotlin.Unit.INSTANCE;
            default:
                CheckoutPaymentCard.updateCashReceived(this.source, this.stateA, this.stateB, text); return kotlin.Unit.INSTANCE;
        }
    }
}
