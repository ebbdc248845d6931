package com.belvazo.msdk.api.a;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.sy37sdk.core.BelvaZo;

/** The service's answer to login: the new user's token is stored, then the answer passed on. */
class c implements BelvaZo.Listener {
    private final Context context;
    private final SQResultListener listener;

    c(BelvaZoSdkImpl impl, Context context, SQResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Bundle data) {
        com.belvazo.msdk.api.h.a(this.context, data.getString("token"));
        this.listener.onSuccess(data);
    }

    @Override
    public void onFailture(int code, String msg) {
        this.listener.onFailture(code, msg);
    }
}
