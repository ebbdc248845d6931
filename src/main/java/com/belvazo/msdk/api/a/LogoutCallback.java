package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SdkSettings;

/** The service's answer to logout: the stored token is cleared, then the answer passed on. */
class LogoutCallback extends InitCallback {
    private final BelvaZoSdkImpl impl;

    LogoutCallback(BelvaZoSdkImpl impl, SQResultListener listener) {
        super(impl, listener);
        this.impl = impl;
    }

    @Override
    public void onSuccess(Bundle data) {
        // Uses the SDK's current context, not one from the logout call. "" reads as signed out.
        SdkSettings.setToken(this.impl.context, "");
        super.onSuccess(data);
    }
}
