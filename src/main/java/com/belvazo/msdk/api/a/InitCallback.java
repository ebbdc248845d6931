package com.belvazo.msdk.api.a;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.sy37sdk.core.BelvaZo;

/** The service's answer to init, passed on to the caller; the other callbacks pass theirs on through it. */
class InitCallback implements BelvaZo.Listener {
    private final SQResultListener listener;

    /**
     * impl is not kept here. Subclasses that need it keep their own.
     */
    InitCallback(BelvaZoSdkImpl impl, SQResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Bundle data) {
        // Every subclass ends here, after its own work, so the caller hears last.
        this.listener.onSuccess(data);
    }

    @Override
    public void onFailture(int code, String msg) {
        this.listener.onFailture(code, msg);
    }
}
