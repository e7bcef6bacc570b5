/*
 * Holds a clipboard manager, a text and a context, and runs one of two copy actions on them when
 * invoked.
 */
package com.example.cotipos;

import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

public final class NamedContextAction implements kotlin.jvm.functions.Function0 {
    // Selects which clipboard action invoke() runs.
    public final int variant;
    public final Context context;
    public final ClipboardManager clipboard;
    public final String text;

    public NamedContextAction(ClipboardManager clipboard, String text, Context context, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
        this.text = text;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 returns Unit itself, while any other variant returns whatever
                // copyToClipboard returns.
                LoginScreenContent.copyDeviceId(this.clipboard, this.text, this.context); return kotlin.Unit.INSTANCE;
            default:
                return LoginActivationDialogActions.copyToClipboard(this.clipboard, this.text, this.context);
        }
    }
}
