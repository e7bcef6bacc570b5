/*
 * Adapts a one-argument callback. invoke() takes the new value and passes it, together with one
 * captured MutableState, to one of nineteen setter helpers chosen by mode. Modes 0 to 17 expect a
 * String argument, and every other mode expects a Uri.
 */
package com.example.cotipos;

import android.net.Uri;
import androidx.compose.runtime.MutableState;

public final class SwitchedStringFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Any mode outside 0 to 17, including a negative one, runs onUriSelected. Such instances must
     * be given a Uri, or the cast in the default branch throws.
     */
    public final int mode;
    public final MutableState capturedState;
    @Override
    public final Object invoke(final Object o) {
        // Every branch returns Unit whatever its helper returns, so callers never get a result
        // from this function.
        switch (this.mode) {
            case 0: {
                // Casting null to String or Uri succeeds, so a null input reaches the helper
                // unchanged.
                MainActivityKt.setSearchQuery(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MainActivityKt.setAmountInput(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                IngredientAmountDialogContent.Companion.createLambda(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ProjectsScreenContent.Companion.updateSearchQuery(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 4: {
                MainActivityKt.setProjectNameInput(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 5: {
                PorcentajeImpuestoItem.updatePorcentajeImpuesto(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 6: {
                CheckoutPaymentCard.updateCashAmount(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 7: {
                CheckoutPaymentCard.updateCardAmount(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ManualIpSettingsContent.updateManualIp(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                MainActivityKt.setTicketBusinessName(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                MainActivityKt.setTicketAddress(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                MainActivityKt.setTicketRfc(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                FooterGreetingField.Companion.onFooterGreetingChanged(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                FooterWarningField.Companion.onFooterWarningChanged(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                UsersManagerScreenKt.onNameInputChange(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                UsersManagerScreenKt.onPasswordInputChange(this.capturedState, (String)o);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                LoginScreenKt.setInputState(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            case 17: {
                LoginScreenKt.setTextState(this.capturedState, (String)o); return kotlin.Unit.INSTANCE;
            }
            default: {
                MainActivityKt.onUriSelected(this.capturedState, (Uri)o);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Stores only the state and the mode. The cast to String or Uri waits until invoke(), so a
     * wrong argument type only shows up when the callback fires.
     */
    public SwitchedStringFunction(final MutableState capturedState, final int mode) {
        this.mode = mode;
        this.capturedState = capturedState;
    }
}
