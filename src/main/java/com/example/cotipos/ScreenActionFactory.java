/*
 * Packs two different argument sets into the same fields. Each constructor fixes variant, and
 * invoke casts source, firstExtra and secondExtra back to the types that constructor took. Variant
 * 0 hands preferences, context and eight states to saveSettings. Variant 1 hands context, scope,
 * four states, database, view model and two more states to checkLicenseAndTerms. Both return Unit.
 */
package com.example.cotipos;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class ScreenActionFactory implements kotlin.jvm.functions.Function0 {
    // 0 saves the ticket settings, 1 runs the login check.
    public final int variant;
    public final Context context;
    /**
     * Holds SharedPreferences for variant 0 and a CoroutineScope for variant 1.
     */
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * Holds an AppDatabase for variant 1 and a MutableState for variant 0. secondExtra likewise
     * holds a LoginViewModel or a MutableState.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public ScreenActionFactory(Context context, kotlinx.coroutines.CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, AppDatabase database, LoginViewModel loginViewModel, MutableState fifthState, MutableState sixthState) {
        // This constructor always sets variant 1, so invoke casts source to CoroutineScope and the
        // extras to AppDatabase and LoginViewModel.
        this.variant = 1;
        this.context = context;
        this.source = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstExtra = database;
        this.secondExtra = loginViewModel;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    public ScreenActionFactory(SharedPreferences sharedPreferences, Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState firstExtra, MutableState secondExtra) {
        // This constructor always sets variant 0. Here the preferences come before the context,
        // and the last two states go into firstExtra and secondExtra.
        this.variant = 0;
        this.source = sharedPreferences;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The states are passed in the same order the variant 0 constructor received them.
                SettingsSaveItem.Companion.saveSettings((SharedPreferences) this.source, this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, (MutableState) this.firstExtra, (MutableState) this.secondExtra);
                return kotlin.Unit.INSTANCE;
            // Because variant is final and set only by the constructors to 0 or 1, this branch
            // runs only for instances built by the login-check constructor.
            default:
                LoginScreenKt.checkLicenseAndTerms(this.context, (kotlinx.coroutines.CoroutineScope) this.source, this.firstState, this.secondState, this.thirdState, this.fourthState, (AppDatabase) this.firstExtra, (LoginViewModel) this.secondExtra, this.fifthState, this.sixthState);
                return kotlin.Unit.INSTANCE;
        }
    }
}
