package com.example.cotipos;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

/**
 * Bundles every value the sales detail list needs, so the list body can be rebuilt from a single
 * invoke(Object) call. All fields are final and set once here. products is stored by reference, so
 * later changes to that list show up on the next call.
 */
public final class SalesDetailCallback implements kotlin.jvm.functions.Function1 {
    public final boolean whatsAppEnabled;
    public final double subtotal;
    public final double discountValue;
    public final double saleTotal;
    public final UserEntity whatsAppSenderUser;
    public final MutableState quantityState;
    public final MutableState saleReferenceState;
    public final double shipValue;
    public final List products;
    public final int paymentMethod;
    public final double paidAmount;
    public final MutableState photoState;
    public final MutableState validationState;
    public final MutableState discountState;
    public final MutableState saleTotalState;
    public final double changeAmount;
    public final String shipName;
    public final String shipAddress;
    public final SimpleDateFormat timestampFormat;
    public final int whatsAppPhoneCode;
    public final Context context;
    public final MainActivity activity;
    public final MutableState paymentState;

    /**
     * The X.a0_2 holders come last in this signature but are interleaved in the invoke call. When
     * reordering anything, match arguments by name, not by position.
     */
    public SalesDetailCallback(boolean whatsAppEnabled, double subtotal, double discountValue, double saleTotal,
            UserEntity whatsAppSenderUser, double shipValue, List products, int paymentMethod, double paidAmount,
            double changeAmount, String shipName, String shipAddress, SimpleDateFormat timestampFormat,
            int whatsAppPhoneCode, Context context, MainActivity activity, MutableState quantityState,
            MutableState saleReferenceState, MutableState photoState, MutableState validationState, MutableState discountState,
            MutableState saleTotalState, MutableState paymentState) {
        this.whatsAppEnabled = whatsAppEnabled;
        this.subtotal = subtotal;
        this.discountValue = discountValue;
        this.saleTotal = saleTotal;
        this.whatsAppSenderUser = whatsAppSenderUser;
        this.quantityState = quantityState;
        this.saleReferenceState = saleReferenceState;
        this.shipValue = shipValue;
        this.products = products;
        this.paymentMethod = paymentMethod;
        this.paidAmount = paidAmount;
        this.photoState = photoState;
        this.validationState = validationState;
        this.discountState = discountState;
        this.saleTotalState = saleTotalState;
        this.changeAmount = changeAmount;
        this.shipName = shipName;
        this.shipAddress = shipAddress;
        this.timestampFormat = timestampFormat;
        this.whatsAppPhoneCode = whatsAppPhoneCode;
        this.context = context;
        this.activity = activity;
        this.paymentState = paymentState;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope listScope = (LazyListScope) p1;
        Context context = this.context;
        MainActivity mainActivity = this.activity;
        return MainActivityKt$SalesScreen$20.lazyColumnContent$lambda$48(this.whatsAppEnabled, this.subtotal, this.discountValue, this.saleTotal, this.whatsAppSenderUser, this.quantityState, this.saleReferenceState, this.shipValue, this.products, this.paymentMethod, this.paidAmount, this.photoState, this.validationState, this.discountState, this.saleTotalState, this.changeAmount, this.shipName, this.shipAddress, this.timestampFormat, this.whatsAppPhoneCode, context, mainActivity, this.paymentState, listScope);
    }
}
