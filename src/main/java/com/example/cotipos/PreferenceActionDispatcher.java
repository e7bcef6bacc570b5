package com.example.cotipos;

/**
 * Every handler receives the same c.i_2 launcher. kind decides which settings or launchAppActivity
 * handler runs.
 */
public final class PreferenceActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final c.i_2 launcher;

    public PreferenceActionDispatcher(c.i_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Values other than 0..3, including negatives, select launchAppActivity$lambda$86.
        switch (this.kind) {
            case 0:
                return MainActivityKt$SettingsScreen$7$1$1$2$1.SettingsScreen$lambda$6$lambda$2$lambda$1(this.launcher);
            case 1:
                return MainActivityKt$SettingsScreen$7$1$1$2$1.SettingsScreen$lambda$6$lambda$2$lambda$0(this.launcher);
            case 2:
                return MainActivityKt$SettingsScreen$7$1$1$5$1.SettingsScreen$lambda$6$lambda$5(this.launcher);
            case 3:
                return MainActivityKt.launchAppActivity$lambda$91$lambda$88(this.launcher);
            default:
                return MainActivityKt.launchAppActivity$lambda$86(this.launcher);
        }
    }
}
