package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

/** The service's answer to logout: the stored token is cleared, then the answer passed on. */
class f extends b {
    private final BelvaZoSdkImpl impl;

    f(BelvaZoSdkImpl impl, SQResultListener listener) {
        super(impl, listener);
        this.impl = impl;
    }

    @Override
    public void onSuccess(Bundle data) {
        com.belvazo.msdk.api.h.a(this.impl.context, "");
        super.onSuccess(data);
    }
}
