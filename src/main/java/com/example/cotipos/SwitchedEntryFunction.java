/*
 * Builds the body of a lazy list. invoke() receives the LazyListScope and hands it, together with
 * one State and three MutableState captures, to the client list builder in mode 0 or the project
 * list builder for any other mode.
 */
package com.example.cotipos;

import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class SwitchedEntryFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final State sourceState;
    public final MutableState firstCapture;
    public final MutableState secondCapture;
    public final MutableState thirdCapture;
    @Override
    public final Object invoke(final Object o) {
        // The default label is written first, but Java still tests case 0, so mode 0 always
        // reaches clientListContent.
        switch (this.mode) {
            default: {
                return CotizaProjectListContent.projectListContent(this.sourceState, this.firstCapture, this.secondCapture, this.thirdCapture, (LazyListScope)o);
            }
            case 0: {
                return ClientListItems.clientListContent(this.sourceState, this.firstCapture, this.secondCapture, this.thirdCapture, (LazyListScope)o);
            }
        }
    }
    
    public SwitchedEntryFunction(final State sourceState, final MutableState firstCapture, final MutableState secondCapture, final MutableState thirdCapture, final int mode) {
        this.mode = mode;
        this.sourceState = sourceState;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
}
