package com.belvazo.msdk.api.a;

import android.content.Context;

import com.belvazo.msdk.api.SQResultListener;

/** The service's answer to changeAccount: handled as a login's, the new user's token stored. */
class ChangeAccountCallback extends LoginCallback {

    ChangeAccountCallback(BelvaZoSdkImpl impl, SQResultListener listener, Context context) {
        // Mind the order: the parent takes the context before the listener.
        super(impl, context, listener);
    }
}
