package com.example.cotipos;

/**
 * Routes one no-argument action to a handler chosen by kind, so one class serves several call
 * sites.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionDispatcher(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0..5, negative values included, falls through to
        // CalculatorDialog$lambda$5 rather than failing.
        switch (this.kind) {
            case 0:
                CorteTurnoDialogKt.registrarCorte(this.action); return kotlin.Unit.INSTANCE;
            case 1:
                CorteTurnoDialogKt.registrarCorte(this.action); return kotlin.Unit.INSTANCE;
            case 2:
                MainActivityKt.dismissCorteView(this.action); return kotlin.Unit.INSTANCE;
            case 3:
                return MainActivityKt$SalesScreen$4$1$4.SalesScreen$lambda$13$lambda$9$lambda$7(this.action);
            case 4:
                return InventoryTotalScreenKt.InventoryTotalScreen$lambda$13$lambda$11$lambda$8$lambda$4(this.action);
            case 5:
                return MainActivityKt.CalculatorDialog$lambda$10(this.action);
            default:
                return MainActivityKt.CalculatorDialog$lambda$5(this.action);
        }
    }
}
