package com.example.cotipos;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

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
    public final X.a0_2 quantityState;
    public final X.a0_2 saleReferenceState;
    public final double shipValue;
    public final List products;
    public final int paymentMethod;
    public final double paidAmount;
    public final X.a0_2 photoState;
    public final X.a0_2 validationState;
    public final X.a0_2 discountState;
    public final X.a0_2 saleTotalState;
    public final double changeAmount;
    public final String shipName;
    public final String shipAddress;
    public final SimpleDateFormat timestampFormat;
    public final int whatsAppPhoneCode;
    public final Context context;
    public final MainActivity activity;
    public final X.a0_2 paymentState;

    /**
     * The X.a0_2 holders come last in this signature but are interleaved in the invoke call. When
     * reordering anything, match arguments by name, not by position.
     */
    public SalesDetailCallback(boolean whatsAppEnabled, double subtotal, double discountValue, double saleTotal,
            UserEntity whatsAppSenderUser, double shipValue, List products, int paymentMethod, double paidAmount,
            double changeAmount, String shipName, String shipAddress, SimpleDateFormat timestampFormat,
            int whatsAppPhoneCode, Context context, MainActivity activity, X.a0_2 quantityState,
            X.a0_2 saleReferenceState, X.a0_2 photoState, X.a0_2 validationState, X.a0_2 discountState,
            X.a0_2 saleTotalState, X.a0_2 paymentState) {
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
        y.q_2 listScope = (y.q_2) p1;
        Context context = this.context;
        MainActivity mainActivity = this.activity;
        return MainActivityKt$SalesScreen$20.lazyColumnContent$lambda$48(this.whatsAppEnabled, this.subtotal, this.discountValue, this.saleTotal, this.whatsAppSenderUser, this.quantityState, this.saleReferenceState, this.shipValue, this.products, this.paymentMethod, this.paidAmount, this.photoState, this.validationState, this.discountState, this.saleTotalState, this.changeAmount, this.shipName, this.shipAddress, this.timestampFormat, this.whatsAppPhoneCode, context, mainActivity, this.paymentState, listScope);
    }
}
