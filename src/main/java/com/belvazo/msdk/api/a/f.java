package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.sy37sdk.core.BelvaZo;

/** The service's answer to logout: the stored token is cleared, then the answer passed on. */
class f implements BelvaZo.Listener {
    private final BelvaZoSdkImpl impl;
    private final SQResultListener listener;

    f(BelvaZoSdkImpl impl, SQResultListener listener) {
        this.impl = impl;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Bundle data) {
        com.belvazo.msdk.api.h.a(this.impl.context, "");
        this.listener.onSuccess(data);
    }

    @Override
    public void onFailture(int code, String msg) {
        this.listener.onFailture(code, msg);
    }
}
