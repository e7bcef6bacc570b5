/*
 * Static wrappers over Android and java.time calls: setting a bitmap decode colour space, building
 * companion-device association requests and Bluetooth filters, starting an association, and making
 * the pieces of a date formatter. The methods keep no state. The date pieces are separate, so a
 * caller must combine the formatter, the US locale and the GMT zone itself.
 */
package com.example.cotipos;

import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.graphics.ColorSpace;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class CompanionDeviceHelper {
    public static void setPreferredColorSpace(android.graphics.BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static AssociationRequest.Builder newAssociationRequestBuilder() {
        return new AssociationRequest.Builder();
    }

    public static void doNothing() {
    }

    public static void associate(CompanionDeviceManager companionDeviceManager, AssociationRequest associationRequest, CompanionDeviceManager.Callback callback) {
        // A null handler makes CompanionDeviceManager deliver the callback on the main thread.
        companionDeviceManager.associate(associationRequest, callback, null);
    }

    public static ZoneId gmtZone() {
        return ZoneId.of("GMT");
    }

    public static DateTimeFormatter newHttpDateFormatter() {
        return DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss z");
    }

    public static DateTimeFormatter withUsLocale(DateTimeFormatter dateTimeFormatter) {
        return dateTimeFormatter.withLocale(Locale.US);
    }

    public static android.companion.BluetoothDeviceFilter.Builder newBluetoothDeviceFilterBuilder() {
        return new android.companion.BluetoothDeviceFilter.Builder();
    }
}
