package com.belvazo.msdk.a;

public class h {

    /** Returns its argument, "" for null. */
    public static String b(String str) {
        return str == null ? "" : str;
    }
}
