package com.ktplay.open;

import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for KTPlay's social service. Its views are not rebuilt, so show and the redemption
 * view only log; dispatchRewards, the stand-in's own call, hands rewards to the listener as the
 * service does once a code is redeemed.
 */
public class KTPlay {
	private static OnDispatchRewardsListener rewardsListener;

	public interface OnDispatchRewardsListener {
		void onDispatchRewards(ArrayList<KTRewardItem> rewards);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static void show() {
		Log.i("KTPlay", "show");
	}

	public static void showRedemptionView() {
		Log.i("KTPlay", "showRedemptionView");
	}

	public static void setOnDispatchRewardsListener(OnDispatchRewardsListener listener) {
		rewardsListener = listener;
	}

	public static void dispatchRewards(ArrayList<KTRewardItem> rewards) {
		if (rewardsListener != null) {
			rewardsListener.onDispatchRewards(rewards);
		}
	}
}
