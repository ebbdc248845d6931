package com.belvazo.msdk;

import android.util.Log;

public class BelvaZoCore {

    /** The SDK's log line. */
    public static void sendLog(String msg) {
        // Everything the SDK logs goes out at info level under this one tag, so it can be filtered
        // by it.
        Log.i("BelvaZoCore", msg);
    }
}
