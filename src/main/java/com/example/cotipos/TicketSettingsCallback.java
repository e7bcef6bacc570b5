package com.example.cotipos;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

/**
 * Captures the ticket settings state holders, both image-picker launchers and the shared
 * preferences for the ticket settings list body.
 */
public final class TicketSettingsCallback implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final String ticketPrinterRollSize;
    public final c.i_2 backgroundImagePickerLauncher;
    public final c.i_2 logoImagePickerLauncher;
    public final MutableState taxRate;
    public final MutableState sellWithoutStockEnabled;
    public final MutableState ticketAlignment;
    public final MutableState ticketLogoUri;
    public final MutableState ticketHeaderText;
    public final MutableState ticketBackgroundColor;
    public final MutableState ticketBackgroundOpacity;
    public final MutableState whatsAppEnabled;
    public final SharedPreferences preferences;

    /**
     * preferences is the fifth parameter but is passed after all the state holders in invoke. When
     * reordering, keep arguments matched by name.
     */
    public TicketSettingsCallback(Context context, String ticketPrinterRollSize, c.i_2 backgroundImagePickerLauncher, c.i_2 logoImagePickerLauncher, SharedPreferences preferences, MutableState taxRate, MutableState sellWithoutStockEnabled, MutableState ticketAlignment, MutableState ticketLogoUri, MutableState ticketHeaderText, MutableState ticketBackgroundColor, MutableState ticketBackgroundOpacity, MutableState whatsAppEnabled) {
        this.context = context;
        // ticketPrinterRollSize is a plain String fixed at construction, unlike the X.a0_2
        // holders. A different roll size needs a new instance.
        this.ticketPrinterRollSize = ticketPrinterRollSize;
        this.backgroundImagePickerLauncher = backgroundImagePickerLauncher;
        this.logoImagePickerLauncher = logoImagePickerLauncher;
        this.taxRate = taxRate;
        this.sellWithoutStockEnabled = sellWithoutStockEnabled;
        this.ticketAlignment = ticketAlignment;
        this.ticketLogoUri = ticketLogoUri;
        this.ticketHeaderText = ticketHeaderText;
        this.ticketBackgroundColor = ticketBackgroundColor;
        this.ticketBackgroundOpacity = ticketBackgroundOpacity;
        this.whatsAppEnabled = whatsAppEnabled;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a y.q_2, or the cast throws ClassCastException. All captured values are
        // forwarded unchanged along with it.
        LazyListScope it = (LazyListScope) p1;
        MutableState mutableState = this.ticketBackgroundOpacity;
        MutableState mutableState2 = this.whatsAppEnabled;
        TicketSettingsContent.Companion.buildSettingsList(this.context, this.ticketPrinterRollSize, this.backgroundImagePickerLauncher, this.logoImagePickerLauncher, this.taxRate, this.sellWithoutStockEnabled, this.ticketAlignment, this.ticketLogoUri, this.ticketHeaderText, this.ticketBackgroundColor, mutableState, mutableState2, this.preferences, it);
        return kotlin.Unit.INSTANCE;
    }
}
