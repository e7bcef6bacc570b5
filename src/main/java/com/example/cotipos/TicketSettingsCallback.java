package com.example.cotipos;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Captures the ticket settings state holders, the image picker and permission launchers and the
 * shared preferences for the ticket settings list body.
 */
public final class TicketSettingsCallback implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final String permissionToRequest;
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState temporaryLogoUri;
    public final MutableState businessName;
    public final MutableState address;
    public final MutableState rfc;
    public final MutableState tamanoRolloSeleccionado;
    public final MutableState footerGreeting;
    public final MutableState footerWarning;
    public final MutableState savedLogoPath;
    public final SharedPreferences sharedPrefs;

    /**
     * sharedPrefs is the fifth parameter but is passed after all the state holders in invoke. When
     * reordering, keep arguments matched by name.
     */
    public TicketSettingsCallback(Context context, String permissionToRequest, ActivityResultLauncher imagePickerLauncher, ActivityResultLauncher permissionLauncher, SharedPreferences sharedPrefs, MutableState temporaryLogoUri, MutableState businessName, MutableState address, MutableState rfc, MutableState tamanoRolloSeleccionado, MutableState footerGreeting, MutableState footerWarning, MutableState savedLogoPath) {
        this.context = context;
        // permissionToRequest is a plain String fixed at construction, unlike the MutableState holders.
        this.permissionToRequest = permissionToRequest;
        this.imagePickerLauncher = imagePickerLauncher;
        this.permissionLauncher = permissionLauncher;
        this.temporaryLogoUri = temporaryLogoUri;
        this.businessName = businessName;
        this.address = address;
        this.rfc = rfc;
        this.tamanoRolloSeleccionado = tamanoRolloSeleccionado;
        this.footerGreeting = footerGreeting;
        this.footerWarning = footerWarning;
        this.savedLogoPath = savedLogoPath;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a LazyListScope, or the cast throws ClassCastException. All captured values are
        // forwarded unchanged along with it.
        LazyListScope listScope = (LazyListScope) p1;
        TicketSettingsContent.Companion.buildSettingsList(this.context, this.permissionToRequest, this.imagePickerLauncher, this.permissionLauncher, this.temporaryLogoUri, this.businessName, this.address, this.rfc, this.tamanoRolloSeleccionado, this.footerGreeting, this.footerWarning, this.savedLogoPath, this.sharedPrefs, listScope);
        return kotlin.Unit.INSTANCE;
    }
}
