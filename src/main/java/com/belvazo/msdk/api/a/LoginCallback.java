package com.belvazo.msdk.api.a;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SdkSettings;

/** The service's answer to login: the new user's token is stored, then the answer passed on. */
class LoginCallback extends InitCallback {
    private final Context context;

    LoginCallback(BelvaZoSdkImpl impl, Context context, SQResultListener listener) {
        super(impl, listener);
        this.context = context;
    }

    @Override
    public void onSuccess(Bundle data) {
        // The token is stored before the caller is told, so its onSuccess can already read it. A
        // missing token is stored as "".
        SdkSettings.setToken(this.context, data.getString("token"));
        super.onSuccess(data);
    }
}
