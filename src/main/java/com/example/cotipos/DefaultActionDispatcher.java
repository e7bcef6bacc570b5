/*
 * Zero-argument Kotlin function with no captured data: kind alone picks between two handlers, four
 * no-op branches and the calculator-display default. Kind 0 and the default return what their
 * handler returns. Every other kind yields Unit.
 */
package com.example.cotipos;

public final class DefaultActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0..5 run initialCalculatorDisplay instead of failing.
        switch (this.kind) {
            case 0:
                return SalesDialogOutsideTapIgnore.ignoreOutsideTap();
            case 1:
                CorteTurnoDialogKt.keepResultDialogOpen(); return kotlin.Unit.INSTANCE;
            case 2:
                // Kinds 2 to 5 do nothing and only return Unit.
                return kotlin.Unit.INSTANCE;
            case 3:
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                return kotlin.Unit.INSTANCE;
            default:
                return MainActivityKt.initialCalculatorDisplay();
        }
    }
}
