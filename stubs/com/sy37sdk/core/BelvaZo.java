package com.sy37sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the sign-in and billing service. Each sign-in or account change makes a new user
 * with its own id and token; pay answers unpaid unless setPaid, a test's own call, says otherwise;
 * switchAccount, the stand-in's own call, tells the switch-account listener of a new user as the
 * service does when the player switches in its view.
 */
public class BelvaZo {
	private static BelvaZo instance;
	private static boolean paid = false;
	private int users = 0;
	private Context context;
	private Listener switchAccountListener;

	/** How the service answers its caller. */
	public interface Listener {
		void onSuccess(Bundle data);

		void onFailture(int code, String msg);
	}

	public static BelvaZo getInstance() {
		if (instance == null)
			instance = new BelvaZo();
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void init(Context context, String appKey, Listener listener) {
		this.context = context;
		if (appKey == null || appKey.length() == 0) {
			listener.onFailture(1, "empty app key");
			return;
		}
		listener.onSuccess(new Bundle());
	}

	private Bundle newUser() {
		users++;
		Bundle user = new Bundle();
		user.putString("userid", "user" + users);
		user.putString("token", "token" + users + "-" + System.nanoTime());
		return user;
	}

	public void login(Context context, Listener listener) {
		listener.onSuccess(newUser());
	}

	public void changeAccount(Context context, Listener listener) {
		listener.onSuccess(newUser());
	}

	public void switchAccount() {
		if (switchAccountListener != null) {
			switchAccountListener.onSuccess(newUser());
		}
	}

	public void logout(Context context, Listener listener) {
		listener.onSuccess(new Bundle());
	}

	public void setSwitchAccountListener(Listener listener) {
		switchAccountListener = listener;
	}

	public void pay(Context context, String orderId, float amount, Listener listener) {
		if (!paid) {
			listener.onFailture(2, "unpaid: " + orderId + " " + amount);
			return;
		}
		Bundle order = new Bundle();
		order.putString("orderId", orderId);
		order.putFloat("amount", amount);
		listener.onSuccess(order);
	}

	public void submitRoleInfo(HashMap<String, String> roleInfo) {
		Log.i("BelvaZo", "submitRoleInfo " + roleInfo);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void onResume() {
		Log.i("BelvaZo", "onResume " + context);
	}

	public void onStop() {
		Log.i("BelvaZo", "onStop " + context);
	}
}
