package com.example.cotipos;

import X.c1_2;

public final class SwitchedEntryFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final c1_2 sourceState;
    public final X.a0_2 firstCapture;
    public final X.a0_2 secondCapture;
    public final X.a0_2 thirdCapture;
    @Override
    public final Object invoke(final Object o) {
        // The default branch is written first, but Java matches case 0 regardless of source order.
        // Mode 0 builds the client list, and every other mode builds the project list from the
        // same captures.
        switch (this.mode) {
            default: {
                return CotizaSectionScreenKt$CotizaSectionScreen$4.projectListContent(this.sourceState, this.firstCapture, this.secondCapture, this.thirdCapture, (y.q_2)o);
            }
            case 0: {
                return ClientsSectionScreenKt$ClientsSectionScreen$3.clientListContent(this.sourceState, this.firstCapture, this.secondCapture, this.thirdCapture, (y.q_2)o);
            }
        }
    }
    
    public SwitchedEntryFunction(final c1_2 sourceState, final X.a0_2 firstCapture, final X.a0_2 secondCapture, final X.a0_2 thirdCapture, final int mode) {
        this.mode = mode;
        this.sourceState = sourceState;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
}
