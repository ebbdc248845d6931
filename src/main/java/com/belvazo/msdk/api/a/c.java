package com.belvazo.msdk.api.a;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

/** The service's answer to login: the new user's token is stored, then the answer passed on. */
class c extends b {
    private final Context context;

    c(BelvaZoSdkImpl impl, Context context, SQResultListener listener) {
        super(impl, listener);
        this.context = context;
    }

    @Override
    public void onSuccess(Bundle data) {
        com.belvazo.msdk.api.h.a(this.context, data.getString("token"));
        super.onSuccess(data);
    }
}
