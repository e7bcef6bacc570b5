/*
 * Runs one of five context actions when invoked: store page, website, Facebook page, YouTube
 * channel or support email for variants 0 to 4. It returns Unit. Any variant outside 0 to 4 falls
 * back to the store page, like 0.
 */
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

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LoginScreenContent.openStorePage(this.context); return kotlin.Unit.INSTANCE;
            case 1:
                // Each call builds a new item and hands the same context to both its constructor
                // and openWebsite. Variant 2 does the same for the Facebook item.
                new WebsiteSettingItem(this.context).openWebsite(this.context);
                return kotlin.Unit.INSTANCE;
            case 2:
                new FacebookSettingItem(this.context).openFacebookPage(this.context);
                return kotlin.Unit.INSTANCE;
            case 3:
                YoutubeChannelItem.Companion.openYoutubeChannel(this.context);
                return kotlin.Unit.INSTANCE;
            case 4:
                SupportEmailItem.openSupportEmail(this.context);
                return kotlin.Unit.INSTANCE;
            default:
                LoginScreenContent.openStorePage(this.context); return kotlin.Unit.INSTANCE;
        }
    }
}
