/*
 * A one-argument callback whose two captures and argument change type with the mode. Mode 0 pairs
 * a List and a MutableIntState and takes a LazyListScope. Mode 1 pairs a cart list and a CartItem
 * and takes a quantity String. Mode 2 pairs a Context and a PreferencesManager and takes a Uri.
 * Any other mode pairs an ActivityResultLauncher and a Context and takes a Boolean.
 */
package com.example.cotipos;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.activity.result.ActivityResultLauncher;

public final class SwitchedPairFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object firstCapture;
    public final Object secondCapture;
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                return IngredientPickerListContent.listProjectItems((List)this.firstCapture, (MutableIntState)this.secondCapture, (LazyListScope)o);
            }
            case 1: {
                CartItem item = (CartItem)this.secondCapture;
                String newQuantity = (String)o;
                return SalesPanelActions.updateItemQuantity((SnapshotStateList)this.firstCapture, item, newQuantity);
            }
            case 2: {
                final Uri uri = (Uri)o;
                SettingsScreenContent.Companion.autoBackupPicked((Context)this.firstCapture, (PreferencesManager)this.secondCapture, uri);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The argument is unboxed to boolean, so it must be a non-null Boolean; otherwise
                // the cast throws.
                MainActivityKt.onPermissionResult((ActivityResultLauncher)this.firstCapture, (Context)this.secondCapture, (boolean)o);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    /**
     * The mode sits between the two captures in the parameter list. The caller must match the
     * capture types to the mode, because nothing is checked until invoke() casts them.
     */
    public SwitchedPairFunction(final Object o, final int mode, final Object o2) {
        this.mode = mode;
        this.firstCapture = o;
        this.secondCapture = o2;
    }
}
