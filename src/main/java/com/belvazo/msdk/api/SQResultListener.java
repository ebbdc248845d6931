package com.belvazo.msdk.api;

import android.os.Bundle;

/** The caller's listener for every answer of the SDK. */
public interface SQResultListener {
    void onSuccess(Bundle data);

    void onFailture(int code, String msg);
}
