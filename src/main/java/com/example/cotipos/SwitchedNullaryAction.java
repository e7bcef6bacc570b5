/*
 * Holds one of thirty dialog and menu actions, chosen by an int mode, and runs it when invoke() is
 * called with no arguments. Every branch acts on the same two MutableState captures. Modes 5 to 14
 * each call a MainMenuItemClicks helper that closes the menu and opens one section. The remaining
 * modes call dialog, payment and reset helpers from several screens.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableState;

public final class SwitchedNullaryAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and every other value, negatives
     * included, runs resetDialogStates.
     */
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;
    @Override
    public final Object invoke() {
        // A case whose callee returns a value passes that value through as the result. Cases 18 to
        // 23 call their helper for effect and return Unit.
        switch (this.mode) {
            case 0: {
                return DismissClientFormAction.resetClientSelection(this.firstState, this.secondState);
            }
            case 1: {
                return DismissClientDeleteAction.dismissClientDialog(this.firstState, this.secondState);
            }
            case 2: {
                return QuoteIngredientDialogDismiss.dismissQuoteDialog(this.firstState, this.secondState);
            }
            case 3: {
                return DeleteConfirmDialogContent.runDismissDeleteDialog(this.firstState, this.secondState);
            }
            case 4: {
                return AddDepartmentDialogContent.runOpenAddDeptDialog(this.firstState, this.secondState);
            }
            case 5: {
                return MainMenuItemClicks.closeMenuAndOpenSettings(this.firstState, this.secondState);
            }
            case 6: {
                return MainMenuItemClicks.closeMenuAndOpenUsers(this.firstState, this.secondState);
            }
            case 7: {
                return MainMenuItemClicks.closeMenuAndOpenMovements(this.firstState, this.secondState);
            }
            case 8: {
                return MainMenuItemClicks.closeMenuAndOpenProducts(this.firstState, this.secondState);
            }
            case 9: {
                return MainMenuItemClicks.closeMenuAndOpenDepartments(this.firstState, this.secondState);
            }
            case 10: {
                return MainMenuItemClicks.closeMenuAndOpenClients(this.firstState, this.secondState);
            }
            case 11: {
                return MainMenuItemClicks.closeMenuAndOpenStatistics(this.firstState, this.secondState);
            }
            case 12: {
                return MainMenuItemClicks.closeMenuAndOpenCashIn(this.firstState, this.secondState);
            }
            case 13: {
                return MainMenuItemClicks.closeMenuAndOpenReports(this.firstState, this.secondState);
            }
            case 14: {
                return MainMenuItemClicks.closeMenuAndOpenCashOut(this.firstState, this.secondState);
            }
            case 15: {
                return AddStockDialogCancel.dismissProductDialog(this.firstState, this.secondState);
            }
            case 16: {
                return ProductDeleteCancelAction.closeProductForm(this.firstState, this.secondState);
            }
            case 17: {
                return ProductSearchClearAction.openProductEditor(this.firstState, this.secondState);
            }
            case 18: {
                // Modes 18 and 22 both call dismissAdminAuthDialog with the same two states, so
                // they behave identically.
                MainActivityKt.dismissAdminAuthDialog(this.firstState, this.secondState); return kotlin.Unit.INSTANCE;
            }
            case 19: {
                MainActivityKt.clearPaymentFlags(this.firstState, this.secondState); return kotlin.Unit.INSTANCE;
            }
            case 20: {
                MainActivityKt.enableCashPaymentMode(this.firstState, this.secondState); return kotlin.Unit.INSTANCE;
            }
            case 21: {
                MainActivityKt.selectCardPayment(this.firstState, this.secondState); return kotlin.Unit.INSTANCE;
            }
            case 22: {
                MainActivityKt.dismissAdminAuthDialog(this.firstState, this.secondState); return kotlin.Unit.INSTANCE;
            }
            case 23: {
                UsersManagerScreenKt.dismissUserDialog(this.firstState, this.secondState);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                return ClientsSectionScreenKt.openClientDialog(this.firstState, this.secondState);
            }
            case 25: {
                return ClientsSectionScreenKt.closeClientDialog(this.firstState, this.secondState);
            }
            case 26: {
                return CotizaSectionScreenKt.swapQuoteDialogs(this.firstState, this.secondState);
            }
            case 27: {
                // Modes 27, 28 and the default all use MainActivityKt helpers on the same pair. An
                // out-of-range mode therefore lands in resetDialogStates instead of failing.
                return MainActivityKt.toggleDialogStates(this.firstState, this.secondState);
            }
            case 28: {
                return MainActivityKt.dismissPairedDialogs(this.firstState, this.secondState);
            }
            default: {
                return MainActivityKt.resetDialogStates(this.firstState, this.secondState);
            }
        }
    }
    
    /**
     * The order of firstState and secondState is kept and passed unchanged to every callee.
     * Swapping the arguments here swaps the roles the two states play in whichever helper the mode
     * selects.
     */
    public SwitchedNullaryAction(final MutableState firstState, final MutableState secondState, final int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
