/*
 * Zero-argument callback bound to a MainActivity: $r8$classId 0 returns PrinterDialogActions.f, 1
 * returns PrinterDialogActions.e, and any other value returns PrinterDialogCancelClick.c, each
 * called with the activity.
 */
package com.example.cotipos;

import kotlin.jvm.functions.Function0;

public final class MainActivityLambdaSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;

    public /* synthetic */ MainActivityLambdaSupplier(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Results are returned unchanged, so invoke yields whatever the chosen call returns.
        switch (this.$r8$classId) {
            case 0:
                return PrinterDialogActions.f(this.f$0);
            case 1:
                return PrinterDialogActions.e(this.f$0);
            default:
                return PrinterDialogCancelClick.c(this.f$0);
        }
    }
}
