package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/** Stand-in for Umeng's online config listener: receives the config the service sends. */
public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject data);
}
