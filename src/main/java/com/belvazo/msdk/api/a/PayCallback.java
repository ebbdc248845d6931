/*
 * Wraps the caller's listener for one payment. The constructor flattens the order into a single
 * string once, so both answers can log it without keeping each field. InitCallback then hands the
 * answer to the caller.
 */
package com.belvazo.msdk.api.a;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQResultListener;

/** The billing service's answer to pay: logged with the order it answers, then passed on. */
class PayCallback extends InitCallback {
    private final String order;

    PayCallback(BelvaZoSdkImpl impl, Context context, String str1, String str2, String str3, String str4, String str6, String str7, String str8, int num1, float amount, int num2, SQResultListener listener) {
        super(impl, listener);
        // For example, ("001", "good", five "" strings, 100, 6f, 0) gives
        // "001,good,,,,,,100,6.0,0", since a float joins as 6.0.
        this.order = str1 + "," + str2 + "," + str3 + "," + str4 + "," + str6 + "," + str7 + "," + str8 + "," + num1 + "," + amount + "," + num2;
    }

    @Override
    public void onSuccess(Bundle data) {
        // The line is logged before the answer is passed on, so it is written even if the caller's
        // listener throws.
        BelvaZoCore.sendLog("pay success:" + this.order);
        super.onSuccess(data);
    }

    @Override
    public void onFailture(int code, String msg) {
        // A failure line also carries the service's code and message, for example "pay
        // failure:001,... 2 unpaid: 001 6.0".
        BelvaZoCore.sendLog("pay failure:" + this.order + " " + code + " " + msg);
        super.onFailture(code, msg);
    }
}
