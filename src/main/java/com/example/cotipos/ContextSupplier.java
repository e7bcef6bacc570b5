package com.example.cotipos;

import android.content.Context;

public final class ContextSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which context action invoke() runs.
    public final int variant;
    public final Context context;

    public ContextSupplier(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override // M2.a_2
    public final Object invoke() {
        // Values 0 to 4 map to the cases below. Any other value, negatives included, falls to the
        // default, which opens the website through a different helper than case 0.
        switch (this.variant) {
            case 0:
                LoginScreenContent.openStorePage(this.context); return kotlin.Unit.INSTANCE;
            case 1:
                return MainActivityKt$SettingsScreen$7$1$1$10.openWebsite(this.context);
            case 2:
                return MainActivityKt$SettingsScreen$7$1$1$11.openFacebookPage(this.context);
            case 3:
                return MainActivityKt$SettingsScreen$7$1$1$12.openYoutubeChannel(this.context);
            case 4:
                return MainActivityKt$SettingsScreen$7$1$1$9.openSupportEmail(this.context);
            default:
                LoginScreenContent.openStorePage(this.context); return kotlin.Unit.INSTANCE;
        }
    }
}
