package com.belvazo.msdk.api;

import android.content.Context;

import com.sy37sdk.core.BelvaZo;

/** The pay helper: hands an order to the billing service. */
public class PayHelper {
    /**
     * Not final, because setContext replaces it between orders.
     */
    private Context context;

    public PayHelper(Context context) {
        this.context = context;
    }

    /**
     * The billing service takes the order id (str1) and the amount; the other fields and the flag
     * are not read here.
     */
    public void pay(String str1, String str4, String str5, String str6, String str7, String str8, int num1, float amount, int num2, BelvaZo.Listener listener, boolean flag) {
        // The field is read at each call, so a setContext made between orders applies to the next
        // one.
        BelvaZo.getInstance().pay(this.context, str1, amount, listener);
    }

    /** Replaces the context that later orders run against. */
    public void setContext(Context context) {
        this.context = context;
    }
}
