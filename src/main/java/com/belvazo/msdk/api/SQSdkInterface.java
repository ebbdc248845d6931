/*
 * Declares the calls a game makes into the platform SDK: sign-in, account change and logout
 * answered through an SQResultListener, payment, role reporting, and the Activity's lifecycle,
 * intent and result events passed on to the SDK.
 */
package com.belvazo.msdk.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public interface SQSdkInterface {
    void changeAccount(Context context, SQResultListener listener);

    void creatRole(Context context, String roleInfo);

    void login(Context context, SQResultListener listener);

    void logout(Context context, SQResultListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onResume();

    void onStop();

    /**
     * In the tests str1 carries the order id and amount the price, as the service's answer
     * "unpaid: 001 6.0" for ("001", ..., 6f) shows.
     */
    void pay(Context context, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int num1, float amount, int num2, SQResultListener listener);

    void setContext(Context context);

    void setSwitchAccountListener(SQResultListener listener);

    void submitRoleInfo(HashMap<String, String> roleInfo);
}
