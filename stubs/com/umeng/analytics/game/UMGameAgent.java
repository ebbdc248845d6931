package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

/**
 * Stand-in for Umeng's game agent (analytics and online config). The service is not reached
 * from here: it keeps the listener, and receiveOnlineConfig, the stand-in's own call, hands it
 * the JSON that the service would send.
 */
public class UMGameAgent {
	private static UmengOnlineConfigureListener listener;

	/**
	 * Empty here; Umeng's agent fetches online config.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener configureListener) {
		listener = configureListener;
	}

	public static void receiveOnlineConfig(JSONObject data) {
		if (listener != null) {
			listener.onDataReceived(data);
		}
	}
}
