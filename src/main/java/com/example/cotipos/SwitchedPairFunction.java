package com.example.cotipos;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Single-argument callback with two untyped captures. Their types, and the argument's type, depend
 * on the mode.
 */
public final class SwitchedPairFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object firstCapture;
    public final Object secondCapture;
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                return MainActivityKt$ProjectDetailScreen$5.listProjectItems((List)this.firstCapture, (X.Y_2)this.secondCapture, (y.q_2)o);
            }
            case 1: {
                CartItem item = (CartItem)this.secondCapture;
                String newQuantity = (String)o;
                return MainActivityKt$SalesScreen$4$1$2.updateItemQuantity((j0.s_2)this.firstCapture, item, newQuantity);
            }
            case 2: {
                final Uri uri = (Uri)o;
                return MainActivityKt$SettingsScreen$7.handlePickedUri((Context)this.firstCapture, (PreferencesManager)this.secondCapture, uri);
            }
            default: {
                // The argument is unboxed to boolean, so a null argument throws
                // NullPointerException here.
                return MainActivityKt.onPermissionResult((c.i_2)this.firstCapture, (Context)this.secondCapture, (boolean)o);
            }
        }
    }
    
    /**
     * The mode sits between the captures: the first object becomes firstCapture and the last
     * becomes secondCapture.
     */
    public SwitchedPairFunction(final Object o, final int mode, final Object o2) {
        this.mode = mode;
        this.firstCapture = o;
        this.secondCapture = o2;
    }
}
