/*
 * Forwards a typed String, together with a fixed amount and two MutableState captures, to
 * onBaseAmountInputChanged in mode 0 or to onAmountForWeightChanged for any other mode.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableState;

public final class SwitchedStringPairFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    /**
     * Copied once as a primitive double, so a later change to the caller's value never reaches an
     * existing instance.
     */
    public final double amount;
    public final MutableState firstCapture;
    public final MutableState secondCapture;
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                GranelWeightDialogContent.Companion.onBaseAmountInputChanged(this.amount, this.firstCapture, this.secondCapture, (String)o); return kotlin.Unit.INSTANCE;
            }
            default: {
                GranelWeightDialogContent.Companion.onAmountForWeightChanged(this.amount, this.firstCapture, this.secondCapture, (String)o); return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    public SwitchedStringPairFunction(final double amount, final MutableState firstCapture, final MutableState secondCapture, final int mode) {
        this.mode = mode;
        this.amount = amount;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
