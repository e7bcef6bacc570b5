/*
 * A Compose content function taking a Composer and an Integer flags value. It forwards the stored
 * view model, both actions and changed to one of two LoginScreenKt functions and returns that
 * function's result.
 */
package com.example.cotipos;

import androidx.compose.runtime.Composer;

public final class LoginContentLambda implements kotlin.jvm.functions.Function2 {
    // 0 draws the login content, otherwise the rebuild variant.
    public final int variant;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final LoginViewModel viewModel;
    public final kotlin.jvm.functions.Function0 secondAction;
    /**
     * Passed unchanged as the fourth argument to both LoginScreenKt calls, separately from the
     * flags that invoke receives.
     */
    public final int changed;

    public LoginContentLambda(LoginViewModel loginViewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.viewModel = loginViewModel;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer contentComposer = (Composer) composerArg;
                // The second argument is unboxed from Integer, so anything else throws
                // ClassCastException and null throws NullPointerException.
                int contentFlags = (Integer) flagsArg;
                return LoginScreenKt.loginScreenContent(this.viewModel, this.firstAction, this.secondAction, this.changed, contentComposer, contentFlags);
            // Any variant other than 0 takes this branch.
            default:
                Composer rebuildComposer = (Composer) composerArg;
                int rebuildFlags = (Integer) flagsArg;
                return LoginScreenKt.loginScreenRebuild(this.viewModel, this.firstAction, this.secondAction, this.changed, rebuildComposer, rebuildFlags);
        }
    }
}
