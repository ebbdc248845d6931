package com.belvazo.msdk.a;

public class StringUtil {

    /** Returns its argument, "" for null. */
    public static String nullToEmpty(String str) {
        // SdkSettings stores a null token through this, so null and signed-out both read back as
        // "".
        return str == null ? "" : str;
    }
}
