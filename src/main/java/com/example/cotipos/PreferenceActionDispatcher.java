/*
 * Zero-argument Kotlin function that starts one of several pickers through a stored
 * ActivityResultLauncher. The launcher is only passed on here, and invoke returns Unit whatever
 * branch runs.
 */
package com.example.cotipos;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Every handler receives the same ActivityResultLauncher. kind decides which settings or launchAppActivity
 * handler runs.
 */
public final class PreferenceActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public PreferenceActionDispatcher(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Values other than 0..3, including negatives, select launchImportPicker.
        switch (this.kind) {
            // Kinds 0 and 1 both go to the business-details card and differ only in which picker
            // handler they call. Kind 2 goes to the backup card, and kind 3 and the default go to
            // the export and import pickers.
            case 0:
                BusinessDetailsCardContent.Companion.launchLogoPicker(this.launcher);
                return kotlin.Unit.INSTANCE;
            case 1:
                BusinessDetailsCardContent.Companion.launchImagePicker(this.launcher);
                return kotlin.Unit.INSTANCE;
            case 2:
                BackupSettingsCardContent.Companion.launchDirectoryPicker(this.launcher);
                return kotlin.Unit.INSTANCE;
            case 3:
                MainActivityKt.launchExportPicker(this.launcher);
                return kotlin.Unit.INSTANCE;
            default:
                MainActivityKt.launchImportPicker(this.launcher);
                return kotlin.Unit.INSTANCE;
        }
    }
}
