/*
 * Zero-argument callback bound to one LoginViewModel: $r8$classId 0 calls
 * showBackupCountdown(false), and every other value calls resetLogin. Each branch returns Unit.
 */
package com.example.cotipos;

import kotlin.jvm.functions.Function0;

public final class LoginScreenLambdaSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoginViewModel f$0;

    public /* synthetic */ LoginScreenLambdaSupplier(LoginViewModel loginViewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // false is the only argument this class ever sends to showBackupCountdown.
                this.f$0.showBackupCountdown(false); return kotlin.Unit.INSTANCE;
            case 1:
                this.f$0.resetLogin(); return kotlin.Unit.INSTANCE;
            case 2:
                this.f$0.resetLogin(); return kotlin.Unit.INSTANCE;
            default:
                this.f$0.resetLogin(); return kotlin.Unit.INSTANCE;
        }
    }
}
