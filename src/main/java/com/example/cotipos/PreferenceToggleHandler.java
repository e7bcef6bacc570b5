/*
 * One-argument Kotlin function that unboxes its Boolean argument and passes it, with the stored
 * PreferencesManager and state holder, to one of two updates. Kind 0 runs the inventory-enabled
 * update and any other kind runs the sell-without-stock update.
 */
package com.example.cotipos;

import androidx.compose.runtime.MutableState;

public final class PreferenceToggleHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PreferencesManager preferences;
    public final MutableState enabledState;

    public PreferenceToggleHandler(PreferencesManager preferences, MutableState enabledState, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p1) {
        int toggleKind = this.kind;
        // A null or non-Boolean argument throws here, before either update is called.
        boolean it = ((Boolean) p1).booleanValue();
        switch (toggleKind) {
            case 0:
                InventorySettingsCardContent.Companion.updateInventoryEnabled(this.preferences, this.enabledState, it);
                return kotlin.Unit.INSTANCE;
            default:
                InventorySettingsCardContent.Companion.updateAllowSellWithoutStock(this.preferences, this.enabledState, it);
                return kotlin.Unit.INSTANCE;
        }
    }
}
