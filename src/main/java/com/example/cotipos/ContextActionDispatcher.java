/*
 * Zero-argument Kotlin function that stores two untyped values, named context and argument, plus
 * an integer kind. invoke casts both values for that kind before calling the chosen handler. The
 * two-argument constructor fixes kind 4, the receipt-share case, and stores the String as
 * argument. In some cases the roles are swapped: kind 2 expects a PreferencesManager in context
 * and the activity in argument, and kind 5 expects the String in context.
 */
package com.example.cotipos;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ContextActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object argument;
    public final Object context;

    /**
     * Pins kind 4, so invoke shares the receipt text through this Context.
     */
    public ContextActionDispatcher(Context context, String argument) {
        this.kind = 4;
        this.argument = argument;
        this.context = context;
    }

    public ContextActionDispatcher(Object context, int kind, Object argument) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0..5 use the LoginScreen handler, which needs context to be a Context and
        // argument an MutableState.
        switch (this.kind) {
            case 0:
                return InventoryCountActions.showCountSavedToast((Context) this.context, (List) this.argument);
            case 1:
                return PrinterDialogActions.closeDialogAndPairPrinter((MainActivity) this.context, (MutableState) this.argument);
            case 2:
                return MainMenuItemClicks.switchUser((PreferencesManager) this.context, (MainActivity) this.argument);
            case 3:
                // Cases 3, 4 and 5 and the default drop the handler result and return Unit.
                BackupSettingsCardContent.Companion.importIfActivated((Context) this.context, (kotlin.jvm.functions.Function0) this.argument);
                return kotlin.Unit.INSTANCE;
            case 4:
                TicketDetailContent.shareReceipt((String) this.argument, (Context) this.context); return kotlin.Unit.INSTANCE;
            case 5:
                RollSizeOptionsRow.Companion.onRollSizeSelected((MutableState) this.argument, (String) this.context);
                return kotlin.Unit.INSTANCE;
            default:
                LoginScreenKt.acceptTerms((Context) this.context, (MutableState) this.argument); return kotlin.Unit.INSTANCE;
        }
    }
}
