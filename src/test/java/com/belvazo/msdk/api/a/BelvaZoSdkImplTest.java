package com.belvazo.msdk.api.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SdkConfig;
import com.belvazo.msdk.api.SdkSettings;
import com.sy37sdk.core.BelvaZo;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BelvaZoSdkImplTest {
	private Activity activity;
	private Answer answer;
	private BelvaZoSdkImpl sdk;

	/** Keeps the last answer the SDK gave. */
	static class Answer implements SQResultListener {
		Bundle data;
		int code;
		String msg;

		@Override
		public void onSuccess(Bundle data) {
			this.data = data;
			// Code 0 marks a success, so one int tells either outcome. msg still holds whatever an
			// earlier failure left.
			this.code = 0;
		}

		@Override
		public void onFailture(int code, String msg) {
			// data is nulled, so a failure after a success does not leave the older bundle to be
			// read.
			this.data = null;
			this.code = code;
			this.msg = msg;
		}
	}

	@Before
	public void create() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		answer = new Answer();
		// The first test reads answer.code right after this line, so the init answer must already
		// have come through answer during construction.
		sdk = new BelvaZoSdkImpl(activity, new SdkConfig("game"), answer);
	}

	@After
	public void unpaid() {
		BelvaZo.setPaid(false);
	}

	private int pay() {
		sdk.pay(activity, "001", "good", "", "", "", "", "", "", 100, 6f, 0, answer);
		return answer.code;
	}

	@Test
	public void initSucceedsWithTheConfiguredAppKey() {
		assertEquals(0, answer.code);
		assertEquals("YOUR_APP_KEY", SdkSettings.getAppKey(activity));
	}

	@Test
	public void payFollowsTheSession() {
		assertEquals(201, pay());

		sdk.login(activity, answer);
		String token = SdkSettings.getToken(activity);
		// LoginCallback has stored the new user's token before the caller saw it.
		assertEquals(answer.data.getString("token"), token);
		assertEquals(2, pay());
		assertEquals("unpaid: 001 6.0", answer.msg);
		BelvaZo.setPaid(true);
		assertEquals(0, pay());
		// The order id comes back as it was sent in str1.
		assertEquals("001", answer.data.getString("orderId"));

		sdk.logout(activity, answer);
		assertEquals("", SdkSettings.getToken(activity));
		// The stored token is cleared, so pay is refused with 201 although paid is still true.
		assertEquals(201, pay());

		sdk.changeAccount(activity, answer);
		assertFalse(SdkSettings.getToken(activity).isEmpty());
		assertNotEquals(token, SdkSettings.getToken(activity));
		assertEquals(0, pay());
	}

	@Test
	public void switchedAccountIsStoredAndPassedOn() {
		Answer switched = new Answer();
		sdk.setSwitchAccountListener(switched);
		BelvaZo.getInstance().switchAccount();
		assertEquals(switched.data.getString("token"), SdkSettings.getToken(activity));
		// The switched user's token counts as a sign-in. The service is asked and answers 2,
		// because paid is false again after the previous test's reset.
		assertEquals(2, pay());
	}

	@Test
	public void roleInfoContextAndLifecycleReachTheService() {
		HashMap<String, String> role = new HashMap<String, String>();
		role.put("roleName", "hero");
		sdk.submitRoleInfo(role);
		// Set before onResume and onStop, so their log lines name the Application; that shows the
		// new context reached the service.
		sdk.setContext(activity.getApplication());
		sdk.onResume();
		sdk.onStop();
		String logs = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BelvaZo"))
			logs += item.msg + "\n";
		assertTrue(logs.contains("submitRoleInfo {roleName=hero}"));
		assertTrue(logs.contains("onResume " + activity.getApplication()));
		assertTrue(logs.contains("onStop " + activity.getApplication()));
	}
}
