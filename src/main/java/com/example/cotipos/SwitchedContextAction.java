/*
 * Wraps one of six confirm actions as a no-argument callback over the same five captures: a
 * MutableState, a coroutine scope, a Context, an AppDatabase and a second MutableState. invoke()
 * picks the target by mode and passes the five values in one fixed order, so every target receives
 * them the same way.
 */
package com.example.cotipos;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class SwitchedContextAction implements kotlin.jvm.functions.Function0 {
    /**
     * Modes 0 to 4 select a specific confirm routine. Any other value, including a negative one,
     * falls through to confirmUserChange in the default branch.
     */
    public final int mode;
    public final MutableState firstState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context appContext;
    public final AppDatabase database;
    public final MutableState lastState;
    
    /**
     * Fixes mode 3, so an instance built this way always runs addDepartmentLambda.
     */
    public SwitchedContextAction(final MutableState firstState, final kotlinx.coroutines.CoroutineScope scope, final Context appContext, final AppDatabase database, final MutableState lastState) {
        this.mode = 3;
        this.scope = scope;
        this.appContext = appContext;
        this.firstState = firstState;
        this.database = database;
        this.lastState = lastState;
    }
    
    @Override
    public final Object invoke() {
        // Modes 0 to 4 return whatever their callee returns. The default branch returns Unit after
        // calling confirmUserChange.
        switch (this.mode) {
            case 0: {
                final MutableState confirmState = this.firstState;
                final Context context = this.appContext;
                return DeleteClientAction.confirmClientAction(confirmState, this.scope, context, database, lastState);
            }
            case 1: {
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final Context context2 = this.appContext;
                return CotizaDeleteQuoteAction.confirmQuoteAction(this.firstState, scope, context2, database, lastState);
            }
            case 2: {
                final MutableState generateTicketState = this.firstState;
                final Context context3 = this.appContext;
                return CotizaNewQuoteSaveAction.generateQuoteTicket(generateTicketState, this.scope, context3, database, lastState);
            }
            case 3: {
                final Context context4 = this.appContext;
                return AddDepartmentConfirmAction.addDepartmentLambda(this.firstState, this.scope, context4, database, lastState);
            }
            case 4: {
                final MutableState productRefState = this.firstState;
                final Context appContext = this.appContext;
                return ProductDeleteConfirmAction.confirmProductChange(productRefState, this.scope, appContext, database, lastState);
            }
            default: {
                final kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                final Context context5 = this.appContext;
                UsersManagerScreenKt.confirmUserChange(this.firstState, scope2, context5, database, lastState);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Takes the mode explicitly. Passing 3 gives the same behaviour as the five-argument
     * constructor.
     */
    public SwitchedContextAction(final MutableState firstState, final kotlinx.coroutines.CoroutineScope scope, final Context appContext, final AppDatabase database, final MutableState lastState, final int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.scope = scope;
        this.appContext = appContext;
        this.database = database;
        this.lastState = lastState;
    }
    
    /**
     * Stores the same fields as the constructor above; only the scope and the first state trade
     * places in the parameter list. Equal arguments therefore give identical behaviour.
     */
    public SwitchedContextAction(final kotlinx.coroutines.CoroutineScope scope, final MutableState firstState, final Context appContext, final AppDatabase database, final MutableState lastState, final int mode) {
        this.mode = mode;
        this.scope = scope;
        this.firstState = firstState;
        this.appContext = appContext;
        this.database = database;
        this.lastState = lastState;
    }
}
