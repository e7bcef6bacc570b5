/*
 * One-argument callback. $r8$classId 0 calls PrinterDialogListContent.c with the receiver as
 * MainActivity and the argument as LazyListScope. Any other value calls ThermalPrinterManager.a
 * with them as ThermalPrinterManager and String.
 */
package com.example.cotipos;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class MainActivityLambdaFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Typed as Object so one class can hold either receiver; a mismatched type throws
     * ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MainActivityLambdaFunction(int classId, Object receiver) {
        this.$r8$classId = classId;
        this.f$0 = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = this.$r8$classId;
        switch (classId) {
            case 0:
                return PrinterDialogListContent.c((MainActivity) this.f$0, (LazyListScope) arg);
            default:
                return ThermalPrinterManager.a((ThermalPrinterManager) this.f$0, (String) arg);
        }
    }
}
