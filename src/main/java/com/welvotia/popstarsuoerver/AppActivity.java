/*
 * Order in onCreate matters. AppConfig gets this Activity as its context and loads its config
 * before the SDK is built, because the SDK takes AppConfig.paykey as its config id. Messages sent
 * to AppConfig.mainHandler are picked by their what: pay, finish, login, or opening the more-games
 * page. Every SDK answer ends as a toast. Each lifecycle callback runs super first and then
 * forwards to the SDK.
 */
package com.welvotia.popstarsuoerver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SdkConfig;
import com.belvazo.msdk.api.a.BelvaZoSdkImpl;
import com.welvotia.analytics.util.AppConfig;
import com.welvotia.popstarsuoerver.market.Good;
import com.welvotia.popstarsuoerver.market.GoodsTable;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main Activity: loads the stored config, creates the platform SDK and the handler
 * that acts on what Util sends.
 */
public class AppActivity extends Cocos2dxActivity {
	private BelvaZoSdkImpl sdk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.context = this;
		AppConfig.initConfig();
		AppConfig.initRatioConfig();
		AppConfig.initLevelRule();
		AppConfig.online();

		// The init answer arrives through the listener and shows as 初始化成功 or as code:message.
		sdk = new BelvaZoSdkImpl(this, new SdkConfig(AppConfig.paykey), answer("初始化成功"));
		// Registered once here, so a switch the player makes inside the service's own view is also
		// shown.
		sdk.setSwitchAccountListener(answer("切换账号成功"));

		// Bound to the main Looper, so the cases below run on the UI thread whatever thread sent
		// the message; toasts and startActivity need that thread.
		AppConfig.mainHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0: // 支付: arg1 计费点, arg2 商品id
					pay(msg.arg1, msg.arg2);
					break;
				case 1: // 退出
					finish();
					break;
				case 2: // 登录
					sdk.login(AppActivity.this, answer("登录成功"));
					break;
				case 3: // 更多游戏
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreGameUrl)));
					break;
				}
			}
		};
	}

	/**
	 * The billing point is looked up as a string key. An unknown point, such as 9 in the tests,
	 * only shows a toast and never reaches the SDK.
	 */
	private void pay(int billingIndex, int wareID) {
		Good good = GoodsTable.get(String.valueOf(billingIndex));
		if (good == null) {
			toast("计费点不存在：" + billingIndex);
			return;
		}
		// payCode goes as the order id and good.value as the float amount. Tier 1 gives "001" and
		// 6.0, so an unpaid answer reads "2:unpaid: 001 6.0".
		sdk.pay(this, good.payCode, good.name, "", "", "", "", "", "", good.num, good.value, wareID, answer("支付成功：" + good.name));
	}

	/** Shows the SDK's answer: the given text on success, the code and message on failure. */
	private SQResultListener answer(final String success) {
		return new SQResultListener() {
			@Override
			public void onSuccess(Bundle data) {
				toast(success);
			}

			@Override
			public void onFailture(int code, String msg) {
				// Code 2 with message "unpaid: 001 6.0" shows as "2:unpaid: 001 6.0".
				toast(code + ":" + msg);
			}
		};
	}

	private void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdk.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdk.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		sdk.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.onActivityResult(requestCode, resultCode, data);
	}
}
