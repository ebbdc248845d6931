package com.belvazo.msdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.belvazo.msdk.a.StringUtil;

public class SdkSettings {
    /**
     * getToken and setToken must use the same file name, or a stored token is never found.
     */
    private static final String PREFS = "belvazo_msdk";

    /** The app key configured for the SDK in the manifest's meta-data BELVAZO_APPKEY; null if none. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data block at all also gives null, the same as a missing
            // key.
            return info.metaData == null ? null : info.metaData.getString("BELVAZO_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The signed-in user's token, "" when nobody is signed in. */
    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", "");
    }

    /** Stores the signed-in user's token; "" clears it. */
    public static void setToken(Context context, String token) {
        // apply writes to disk later but updates the in-memory value at once, so a getToken right
        // after sees the new token.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", StringUtil.nullToEmpty(token)).apply();
    }
}
