package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

/** The service's word that the player switched accounts: the new user's token is stored, then passed on. */
class g extends b {
    private final BelvaZoSdkImpl impl;

    g(BelvaZoSdkImpl impl, SQResultListener listener) {
        super(impl, listener);
        this.impl = impl;
    }

    @Override
    public void onSuccess(Bundle data) {
        com.belvazo.msdk.api.h.a(this.impl.context, data.getString("token"));
        super.onSuccess(data);
    }
}
