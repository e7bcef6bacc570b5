/*
 * Zero-argument callback that stores a preferences manager, a context, a coroutine scope, a
 * mutable state and a database. On invoke it passes them in that order to
 * ManualIpSettingsContent.confirmManualIp and returns Unit. The $r8$classId value is kept, but
 * both switch branches make the same call, so any value behaves the same.
 */
package com.example.cotipos;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LoginDatabaseAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PreferencesManager f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope f$2;
    public final /* synthetic */ MutableState f$3;
    public final /* synthetic */ AppDatabase f$4;

    /**
     * All five captured values are final and set once here, so every invoke reuses the same
     * objects.
     */
    public /* synthetic */ LoginDatabaseAction(PreferencesManager preferencesManager, Context context, kotlinx.coroutines.CoroutineScope scope, MutableState state, AppDatabase appDatabase, int classId) {
        this.$r8$classId = classId;
        this.f$0 = preferencesManager;
        this.f$1 = context;
        this.f$2 = scope;
        this.f$3 = state;
        this.f$4 = appDatabase;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ManualIpSettingsContent.confirmManualIp(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
                return kotlin.Unit.INSTANCE;
            default:
                ManualIpSettingsContent.confirmManualIp(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
