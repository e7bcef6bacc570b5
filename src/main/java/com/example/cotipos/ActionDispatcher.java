/*
 * Turns a stored callback into a no-argument Kotlin function whose behaviour is picked by an
 * integer code, so one class can serve several click and dismiss handlers. Both values are set
 * once in the constructor. invoke reads kind and hands the stored callback to the matching
 * handler, returning kotlin.Unit or whatever that handler returns.
 */
package com.example.cotipos;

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
        // dismissCalculator rather than failing.
        switch (this.kind) {
            // Kinds 0 and 1 call the same registrarCorte handler and both return Unit. Kinds 3 to
            // 5 and the default return their handler's own result.
            case 0:
                CorteTurnoDialogKt.registrarCorte(this.action); return kotlin.Unit.INSTANCE;
            case 1:
                CorteTurnoDialogKt.registrarCorte(this.action); return kotlin.Unit.INSTANCE;
            case 2:
                MainActivityKt.dismissCorteView(this.action); return kotlin.Unit.INSTANCE;
            case 3:
                return CorteCardOpenClick.openCorteFromCard(this.action);
            case 4:
                return InventoryTotalScreenKt.leaveInventoryTotal(this.action);
            case 5:
                return MainActivityKt.closeCalculator(this.action);
            default:
                return MainActivityKt.dismissCalculator(this.action);
        }
    }
}
