/*
 * One-argument callback for a boolean toggle that holds a preferences manager, a context and a
 * mutable state. It unboxes the incoming Boolean, passes all four values to
 * ManualIpSettingsContent.applyServerMode and returns Unit. Both $r8$classId branches make the
 * same call.
 */
package com.example.cotipos;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PreferenceToggleAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PreferencesManager f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ MutableState f$2;

    public /* synthetic */ PreferenceToggleAction(PreferencesManager preferencesManager, Context context, MutableState state, int classId) {
        this.$r8$classId = classId;
        this.f$0 = preferencesManager;
        this.f$1 = context;
        this.f$2 = state;
    }

    @Override
    public final Object invoke(Object checked) {
        int classId = this.$r8$classId;
        // Unboxing happens before the switch, so for every $r8$classId a null argument throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        boolean isClient = ((Boolean) checked).booleanValue();
        switch (classId) {
            case 0:
                ManualIpSettingsContent.applyServerMode(this.f$0, this.f$1, this.f$2, isClient);
                return kotlin.Unit.INSTANCE;
            default:
                ManualIpSettingsContent.applyServerMode(this.f$0, this.f$1, this.f$2, isClient);
                return kotlin.Unit.INSTANCE;
        }
    }
}
