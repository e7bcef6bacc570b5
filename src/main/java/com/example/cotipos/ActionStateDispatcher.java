/*
 * Zero-argument Kotlin function that pairs a callback with one MutableState and passes both,
 * unchanged and in the same order, to a handler chosen by kind. The fields are final, so an
 * instance calls the same handler with the same pair every time.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableState;

public final class ActionStateDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState state;

    public ActionStateDispatcher(kotlin.jvm.functions.Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 and 1 go to closeQuoteOrLeaveCotiza, so an unexpected kind never
        // throws here.
        switch (this.kind) {
            case 0:
                return CotizaBackButtonClick.goBackFromCotiza(this.action, this.state);
            case 1:
                // Unlike the other two branches, this one drops the handler's result and returns
                // Unit.
                LoginScreenKt.acceptIfChecked(this.action, this.state); return kotlin.Unit.INSTANCE;
            default:
                return CotizaSectionScreenKt.closeQuoteOrLeaveCotiza(this.action, this.state);
        }
    }
}
