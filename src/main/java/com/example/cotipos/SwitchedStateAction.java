/*
 * Turns one captured MutableState into one of thirty no-argument actions, chosen by an int mode at
 * construction and run on invoke(). Each branch passes the state to a single UI helper from the
 * main, statistics, users, cash, client, quote, login or settings screens, and a few also pass a
 * fixed true or false. The capture is never replaced, so repeated calls always act on the same
 * state object.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableState;

public final class SwitchedStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value runs
     * dismissMenu.
     */
    public final int mode;
    public final MutableState capturedState;
    @Override
    public final Object invoke() {
        // Modes 12, 13, 21, 22, 24 and 26 to 28, plus the default, return their helper's result;
        // every other mode returns Unit.
        switch (this.mode) {
            case 0: {
                ProjectSearchClearButton.Companion.createLambda(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Modes 1, 2 and 3 pass the constant true and mode 11 passes false, so the value
                // handed to the setter never depends on the state's current content.
                MainActivityKt.SalesScreen_setCorteDialog(this.capturedState, true); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MainActivityKt.SalesScreen_setDatePicker(this.capturedState, true); return kotlin.Unit.INSTANCE;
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
                // Mode 6 calls the same toggleClientMenu as mode 4, so the two modes behave the
                // same.
                ClientMenuContent.Companion.toggleClientMenu(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 7: {
                PasswordChangeCardKt.openPasswordDialog(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                MainActivityKt.showInventoryTotal(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ThermalPrinterCardContent.Companion.openTicketSettings(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                MainActivityKt.closeSettingsDialog(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                MainActivityKt.setCancelSaleConfirmVisible(this.capturedState, false); return kotlin.Unit.INSTANCE;
            }
            case 12: {
                return MovementDialogOpenAction.openMovementDialog(this.capturedState);
            }
            case 13: {
                return MovementDialogCloseAction.closeMovementDialog(this.capturedState);
            }
            case 14: {
                StatisticsScreenKt.showDatePicker(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                StatisticsScreenKt.dismissDatePicker(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                // Mode 16 repeats mode 15's call to dismissDatePicker on the same state.
                StatisticsScreenKt.dismissDatePicker(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                UsersManagerScreenKt.closeUserDialog(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                UsersManagerScreenKt.openUserDialog(this.capturedState);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                CashInScreenKt.toggleCashInDialog(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 20: {
                CashOutScreenKt.toggleCashOutDialog(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 21: {
                return ClientsSectionScreenKt.toggleClientDialog(this.capturedState);
            }
            case 22: {
                return CotizaSectionScreenKt.toggleQuoteDialog(this.capturedState);
            }
            case 23: {
                HistorialCortesScreenKt.toggleCortesDialog(this.capturedState); return kotlin.Unit.INSTANCE;
            }
            case 24: {
                return InventoryTotalScreenKt.toggleInventoryDialog(this.capturedState);
            }
            case 25: {
                LoginScreenKt.toggleState(this.capturedState); return kotlin.Unit.INSTANCE;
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
            default: {
                return MainActivityKt.dismissMenu(this.capturedState);
            }
        }
    }
    
    /**
     * capturedState is the only capture, so the mode alone decides which helper receives it.
     */
    public SwitchedStateAction(final MutableState capturedState, final int mode) {
        this.mode = mode;
        this.capturedState = capturedState;
    }
}
