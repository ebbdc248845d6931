/*
 * Adapts SQSdkInterface onto the BelvaZo singleton. The constructor runs init, which stores the
 * context, creates a PayHelper and initializes BelvaZo with the app key read from SdkSettings.
 * Account, login, logout, role-info and some lifecycle calls are forwarded to that singleton, each
 * with a callback object that wraps the caller's listener. Payment goes through PayHelper instead,
 * after a stored-token check. setContext keeps the context in step across this object, BelvaZo and
 * PayHelper.
 */
package com.belvazo.msdk.api.a;

import android.content.Context;
import android.content.Intent;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.a.StringUtil;
import com.belvazo.msdk.api.PayHelper;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQSdkInterface;
import com.belvazo.msdk.api.SdkConfig;
import com.belvazo.msdk.api.SdkSettings;
import com.sy37sdk.core.BelvaZo;

import java.util.HashMap;

public class BelvaZoSdkImpl
implements SQSdkInterface {
    /**
     * Shared with helper and belvazo, and replaced in all three by setContext.
     */
    Context context;
    private PayHelper helper = null;
    BelvaZo belvazo;

    public BelvaZoSdkImpl(Context context, SdkConfig config, SQResultListener listener) {
        this.init(context, config, true, listener);
    }

    /**
     * The flag argument is not read in this body. The app key handed to BelvaZo.init is derived from
     * the context, and the id in config is only logged.
     */
    private void init(Context context, SdkConfig config, boolean flag, SQResultListener listener) {
        this.context = context;
        this.helper = new PayHelper(this.context);
        this.belvazo = BelvaZo.getInstance();
        String appKey = StringUtil.nullToEmpty(SdkSettings.getAppKey(this.context));
        BelvaZoCore.sendLog("\u521d\u59cb\u5316\u4fe1\u606f\uff1aid:" + config.getId());
        // The caller's listener is handed to InitCallback together with this instance, so it hears
        // about initialization only through that callback.
        this.belvazo.init(this.context, appKey, new InitCallback(this, listener));
    }

    @Override
    public void changeAccount(Context context, SQResultListener listener) {
        this.belvazo.changeAccount(context, new ChangeAccountCallback(this, listener, context));
    }

    @Override
    public void creatRole(Context context, String roleInfo) {
    }

    @Override
    public void login(Context context, SQResultListener listener) {
        // With a null listener, login is not started at all and no callback is created.
        if (listener != null) {
            this.belvazo.login(context, new LoginCallback(this, context, listener));
        }
    }

    @Override
    public void logout(Context context, SQResultListener listener) {
        // Unlike login, logout is forwarded even when listener is null.
        this.belvazo.logout(context, new LogoutCallback(this, listener));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        this.belvazo.onResume();
    }

    @Override
    public void onStop() {
        this.belvazo.onStop();
    }

    @Override
    public void pay(Context context, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int num1, float amount, int num2, SQResultListener listener) {
        // An empty stored token ends payment with code 201 before PayHelper is reached; a null
        // token is not equal to "" and goes on to the helper.
        if ("".equals(SdkSettings.getToken(context))) {
            listener.onFailture(201, "\u7528\u6237\u4fe1\u606f\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            return;
        }
        // The arguments split between the two calls: str5 goes only to helper.pay, str2 and str3
        // only to PayCallback, and the rest to both.
        this.helper.pay(str1, str4, str5, str6, str7, str8, num1, amount, num2, new PayCallback(this, context, str1, str2, str3, str4, str6, str7, str8, num1, amount, num2, listener), false);
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
        // Each null check lets setContext skip whichever of belvazo or helper is not yet set.
        if (this.belvazo != null) {
            this.belvazo.setContext(context);
        }
        if (this.helper != null) {
            this.helper.setContext(context);
        }
    }

    @Override
    public void setSwitchAccountListener(SQResultListener listener) {
        // Later switch-account events reach the listener only through the SwitchAccountCallback
        // wrapper.
        this.belvazo.setSwitchAccountListener(new SwitchAccountCallback(this, listener));
    }

    @Override
    public void submitRoleInfo(HashMap<String, String> roleInfo) {
        this.belvazo.submitRoleInfo(roleInfo);
    }
}
