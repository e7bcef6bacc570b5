/*
 * Activity-result callback bound to a MainActivity. $r8$classId 0 treats the result as an
 * ActivityResult and hands it to MainActivity.f. Any other value treats it as a Map and hands it
 * to MainActivity.g.
 */
package com.example.cotipos;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;

    public /* synthetic */ MainActivityResultCallback(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A result of another type makes the cast throw ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                MainActivity.f(this.f$0, (ActivityResult) result);
                return;
            default:
                MainActivity.g(this.f$0, (Map) result);
                return;
        }
    }
}
