package com.example.cotipos;

import android.net.Uri;
import androidx.compose.runtime.MutableState;

/**
 * Text-change callback shared by many screens. The mode picks the handler, and the one captured
 * state is handed over together with the new value.
 */
public final class SwitchedStringFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MutableState capturedState;
    @Override
    public final Object invoke(final Object o) {
        // Modes 0 to 17 cast the argument to String. A null passes the cast and reaches the
        // handler as is.
        switch (this.mode) {
            case 0: {
                return MainActivityKt$ProjectDetailScreen$5.onSearchQueryChange(this.capturedState, (String)o);
            }
            case 1: {
                return MainActivityKt$ProjectDetailScreen$5.onAmountInputChange(this.capturedState, (String)o);
            }
            case 2: {
                return MainActivityKt$ProjectDetailScreen$8.createLambda(this.capturedState, (String)o);
            }
            case 3: {
                return MainActivityKt$ProjectsScreen$2.updateSearchQuery(this.capturedState, (String)o);
            }
            case 4: {
                return MainActivityKt$ProjectsScreen$5.setProjectNameInput(this.capturedState, (String)o);
            }
            case 5: {
                return MainActivityKt$SalesScreen$20$1$1$7.onInputChange(this.capturedState, (String)o);
            }
            case 6: {
                CheckoutPaymentCard.updateCashAmount(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 7: {
                CheckoutPaymentCard.updateCardAmount(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 8: {
                return MainActivityKt$SettingsScreen$7$1$1$3$1.updateManualIp(this.capturedState, (String)o);
            }
            case 9: {
                return MainActivityKt$TicketSettingsScreen$3$1$1$2.setBusinessName(this.capturedState, (String)o);
            }
            case 10: {
                return MainActivityKt$TicketSettingsScreen$3$1$1$3.setAddress(this.capturedState, (String)o);
            }
            case 11: {
                return MainActivityKt$TicketSettingsScreen$3$1$1$4.setRfc(this.capturedState, (String)o);
            }
            case 12: {
                return MainActivityKt$TicketSettingsScreen$3$1$1$6.onFooterGreetingChanged(this.capturedState, (String)o);
            }
            case 13: {
                return MainActivityKt$TicketSettingsScreen$3$1$1$7.onFooterWarningChanged(this.capturedState, (String)o);
            }
            case 14: {
                return UsersManagerScreenKt$UsersManagerScreen$11.onNameInputChange(this.capturedState, (String)o);
            }
            case 15: {
                return UsersManagerScreenKt$UsersManagerScreen$11.onPasswordInputChange(this.capturedState, (String)o);
            }
            case 16: {
                return LoginScreenKt.setInputState(this.capturedState, (String)o);
            }
            case 17: {
                return LoginScreenKt.setTextState(this.capturedState, (String)o);
            }
            // Every mode outside 0 to 17, negatives included, ends up here and casts the argument
            // to Uri. A String delivered under an unlisted mode throws ClassCastException.
            default: {
                return MainActivityKt.onUriSelected(this.capturedState, (Uri)o);
            }
        }
    }
    
    /**
     * The mode is not checked against the case range. Callers pass fixed numbers, so renumbering a
     * case silently redirects every caller that used the old number.
     */
    public SwitchedStringFunction(final MutableState capturedState, final int mode) {
        this.mode = mode;
        this.capturedState = capturedState;
    }
}
