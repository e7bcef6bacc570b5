package com.example.cotipos;

import androidx.compose.runtime.MutableIntState;

/**
 * Dispatches on kind with one captured MutableIntState value passed to every handler.
 */
public final class ValueActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableIntState value;

    public ValueActionDispatcher(MutableIntState value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; every other kind runs the selectTicket2
        // handler.
        switch (this.kind) {
            case 0:
                return CotizaSuppliesTabClick.selectInsumosTab(this.value);
            case 1:
                MainActivityKt.selectTicket1(this.value); return kotlin.Unit.INSTANCE;
            default:
                MainActivityKt.selectTicket2(this.value); return kotlin.Unit.INSTANCE;
        }
    }
}
