package com.example.cotipos;

/**
 * Holds no captured values. kind alone selects a static handler, so instances with the same kind
 * behave identically.
 */
public final class DefaultActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0..5 run CalculatorDialog$lambda$0 instead of failing.
        switch (this.kind) {
            case 0:
                return MainActivityKt$SalesScreen$4$1$6$1$2.SalesScreen$lambda$13$lambda$9$lambda$8$lambda$6$lambda$1$lambda$0();
            case 1:
                CorteTurnoDialogKt.keepResultDialogOpen(); return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                return kotlin.Unit.INSTANCE;
            default:
                return MainActivityKt.CalculatorDialog$lambda$0();
        }
    }
}
