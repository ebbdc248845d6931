package com.welvotia.config;

public class GoodConfig {

	/** True for the shop's billing points, 1 to 6, the keys of AnalyConfig's shopPopMap. */
	public static boolean isFromShop(String billingIndex) {
		// The keys are strings, so pass "3", not 3.
		return AnalyConfig.shopPopMap.containsKey(billingIndex);
	}
}
