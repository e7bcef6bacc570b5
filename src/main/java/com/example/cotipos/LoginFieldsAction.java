/*
 * Zero-argument callback holding a string, a context and three mutable states; $r8$classId picks
 * what invoke does with them.
 */
package com.example.cotipos;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LoginFieldsAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ MutableState f$2;
    public final /* synthetic */ MutableState f$3;
    public final /* synthetic */ MutableState f$4;

    /**
     * Constructor argument order matches field order, f$0 through f$4.
     */
    public /* synthetic */ LoginFieldsAction(String deviceId, Context context, MutableState firstState, MutableState secondState, MutableState thirdState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = deviceId;
        this.f$1 = context;
        this.f$2 = firstState;
        this.f$3 = secondState;
        this.f$4 = thirdState;
    }

    @Override
    public final Object invoke() {
        // Value 0 passes the five values in field order to LoginActivationDialogActions.e and
        // returns its result; any other value passes them to LoginScreenKt.activateLicense and
        // returns Unit.
        switch (this.$r8$classId) {
            case 0:
                return LoginActivationDialogActions.e(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
            default:
                LoginScreenKt.activateLicense(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4); return kotlin.Unit.INSTANCE;
        }
    }
}
