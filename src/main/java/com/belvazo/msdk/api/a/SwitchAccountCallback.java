package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SdkSettings;

/** The service's word that the player switched accounts: the new user's token is stored, then passed on. */
class SwitchAccountCallback extends InitCallback {
    private final BelvaZoSdkImpl impl;

    SwitchAccountCallback(BelvaZoSdkImpl impl, SQResultListener listener) {
        super(impl, listener);
        this.impl = impl;
    }

    @Override
    public void onSuccess(Bundle data) {
        // Later pays run under the switched-to user's token. The test sees code 2, not 201, after
        // a switch.
        SdkSettings.setToken(this.impl.context, data.getString("token"));
        super.onSuccess(data);
    }
}
