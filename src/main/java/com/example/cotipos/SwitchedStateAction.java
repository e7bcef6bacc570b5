package com.example.cotipos;

import androidx.compose.runtime.MutableState;

/**
 * One-state callback. The mode selects among thirty handlers, each receiving only the captured
 * state.
 */
public final class SwitchedStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MutableState capturedState;
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return MainActivityKt$ProjectsScreen$2$1$2.createLambda(this.capturedState);
            }
            case 1: {
                return MainActivityKt$SalesScreen$18.openCorteTurnoDialog(this.capturedState);
            }
            case 2: {
                return MainActivityKt$SalesScreen$19.openCorteDatePicker(this.capturedState);
            }
            case 3: {
                MainActivityKt.setShowSaleDialog(this.capturedState, true); return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ClientMenuContent.Companion.toggleClientMenu(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 5: {
                MainActivityKt.dismissSaleDialog(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Same method name as mode 4 but in a different class. The mode number, not the
                // name, decides which one runs.
                ClientMenuContent.Companion.toggleClientMenu(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 7: {
                return MainActivityKt$SettingsScreen$7$1$1$1$1.openPasswordDialog(this.capturedState);
            }
            case 8: {
                return MainActivityKt$SettingsScreen$7$1$1$7.showInventoryTotal(this.capturedState);
            }
            case 9: {
                return MainActivityKt$SettingsScreen$7$1$1$8$1.setTicketSettingsOpen(this.capturedState);
            }
            case 10: {
                return MainActivityKt$SettingsScreen$9.closeSettingsDialog(this.capturedState);
            }
            case 11: {
                return MainActivityKt$TicketDetailDialog$6.dismissDialog(this.capturedState);
            }
            case 12: {
                return MovementScreenKt$MovementScreen$2$2.openMovementDialog(this.capturedState);
            }
            case 13: {
                return MovementScreenKt$MovementScreen$6.closeMovementDialog(this.capturedState);
            }
            case 14: {
                return StatisticsScreenKt$StatisticsScreen$2$2.showDatePicker(this.capturedState);
            }
            case 15: {
                return StatisticsScreenKt$StatisticsScreen$3.dismissDatePicker(this.capturedState);
            }
            case 16: {
                // Paired with mode 15: both call dismissDatePicker, but on different classes.
                return StatisticsScreenKt$StatisticsScreen$3$4.dismissDatePicker(this.capturedState);
            }
            case 17: {
                return UsersManagerScreenKt$UsersManagerScreen$10.closeUserDialog(this.capturedState);
            }
            case 18: {
                return UsersManagerScreenKt$UsersManagerScreen$2.openUserDialog(this.capturedState);
            }
            // Modes 19 to 24 each call a toggle on a different screen's class, so their order here
            // carries no meaning beyond the numbers callers pass.
            case 19: {
                return CashInScreenKt.toggleCashInDialog(this.capturedState);
            }
            case 20: {
                return CashOutScreenKt.toggleCashOutDialog(this.capturedState);
            }
            case 21: {
                return ClientsSectionScreenKt.toggleClientDialog(this.capturedState);
            }
            case 22: {
                return CotizaSectionScreenKt.toggleQuoteDialog(this.capturedState);
            }
            case 23: {
                return HistorialCortesScreenKt.toggleCortesDialog(this.capturedState);
            }
            case 24: {
                return InventoryTotalScreenKt.toggleInventoryDialog(this.capturedState);
            }
            case 25: {
                return LoginScreenKt.toggleState(this.capturedState);
            }
            case 26: {
                return MainActivityKt.toggleDialog(this.capturedState);
            }
            case 27: {
                return MainActivityKt.openDialog(this.capturedState);
            }
            case 28: {
                return MainActivityKt.closeDialog(this.capturedState);
            }
            // Mode 29 and above, and negatives, dismiss the menu.
            default: {
                return MainActivityKt.dismissMenu(this.capturedState);
            }
        }
    }
    
    /**
     * The mode is stored unchecked, and any out-of-range value behaves as the default.
     */
    public SwitchedStateAction(final MutableState capturedState, final int mode) {
        this.mode = mode;
        this.capturedState = capturedState;
    }
}
