/*
 * Turns numeric pop-up sources and billing indices into the Chinese labels used in analytics. A
 * static initializer fills four String-keyed maps once. The getters convert their int arguments to
 * strings and look them up. A key missing from a map yields null.
 */
package com.welvotia.config;

import java.util.HashMap;
import java.util.Map;

public class AnalyConfig {
	static final int TOP_RIGHT = 1; // 右上角
	static final int BOMB_NOT_ENOUGH = 2; // 炸弹不足
	static final int COLOR_NOT_ENOUGH = 3; // 变色板不足
	static final int MAGIC_NOT_ENOUGH = 4; // 魔法棒不足
	static final int LOTTERY_NOT_STAR = 5; // 抽奖星星不足

	static final int COME_FROM_SHOP = 6; // 商城来源
	static final int RETRY_GAME = 7; // 重试闯关

	static final int GIFT_BY_LEVEL5 = 8; // 幸运大礼包通过五个关卡
	static final int GIFT_BY_LOTTERY = 9; // 抽奖领取
	static final int GIFT_LIMIT_TIME = 10; // 限时抢购礼包
	static final int GIFT_FRESH = 11; // 新手礼包
	static final int GIFT_THANKS = 12; // 感恩回馈

	static Map<String, String> popTypeMap = new HashMap<String, String>();
	static Map<String, String> shopPopMap = new HashMap<String, String>();
	
	static Map<String, String> receiveLvlMap = new HashMap<String, String>();
	static Map<String, String> closeLvlMap = new HashMap<String, String>();
	
	static {
		// 弹框的类型
		String[] popType = { "右上角", "炸弹不足", "变色板不足", "魔法棒礼包", "抽奖星星不足",
				"商城来源", "重试闯关", "每五关（幸运）", "抽奖获得（幸运）", "限时礼包", "新手礼包", "感恩礼包" };

		// 商城弹框类型
		String[] shopPopType = { "商城（2元）", "商城（4元）", "商城（6元）", "商城（10元）",
				"商城（18元）", "商城（20元）" };

		// Keys start at "1", so source constant TOP_RIGHT = 1 maps to the first label and
		// GIFT_THANKS = 12 to the last.
		for (int i = 0; i < popType.length; i++) {
			popTypeMap.put(String.valueOf(i + 1), popType[i]);
		}

		for (int i = 0; i < shopPopType.length; i++) {
			shopPopMap.put(String.valueOf(i + 1), shopPopType[i]);
		}
		
		// 领取点
		receiveLvlMap.put("1", "限量领取");
		// Sources 7, 11 and 12 have no receive label, so getLevelType(…, 1) returns null for them.
		receiveLvlMap.put("2", "限量领取");
		receiveLvlMap.put("3", "限量领取");
		receiveLvlMap.put("4", "魔法棒领取");
		receiveLvlMap.put("5", "限量领取");
		receiveLvlMap.put("6", "商城领取");
		receiveLvlMap.put("8", "幸运领取");
		receiveLvlMap.put("9", "幸运领取");
		receiveLvlMap.put("10", "限时领取");

		// 关闭点
		closeLvlMap.put("1", "限量关闭");
		// Sources 6, 7, 11 and 12 have no close label.
		closeLvlMap.put("2", "限量关闭");
		closeLvlMap.put("3", "限量关闭");
		closeLvlMap.put("4", "道具关闭");
		closeLvlMap.put("5", "限量关闭");
		closeLvlMap.put("8", "幸运关闭");
		closeLvlMap.put("9", "幸运关闭");
		closeLvlMap.put("10", "限时关闭");
	}

	/** 弹框的类型 */
	public static String getPopType(int billingIndex, int comeFrom) {
		String popType = "";
		
		// The shop check comes first: when GoodConfig.isFromShop accepts the billing index,
		// comeFrom is ignored. E.g. shop index 3 gives "商城（6元）".
		if (GoodConfig.isFromShop(String.valueOf(billingIndex))) {
			popType = shopPopMap.get(String.valueOf(billingIndex));
		} else {
			popType = popTypeMap.get(String.valueOf(comeFrom));
		}
		
		return popType;
	}
	
	/** 领取点 关闭点 */
	public static String getLevelType(int comeFrom, int type) {
		String levelType = "";
		
		// type 1 picks the receive point, 2 the close point; any other type returns "".
		if (type == 1) {
			levelType = receiveLvlMap.get(String.valueOf(comeFrom));
		} else if (type == 2) {
			levelType = closeLvlMap.get(String.valueOf(comeFrom));
		}
		
		return  levelType;
	}
	
	/** 获取支付成功时立即领取的礼包类型*/
	public static String getPaySuccessFoGift(int comeFrom) {
		String payFor = "";
		// Sources not listed here, such as 5, 6, 7 and 12, return "".
		if (comeFrom == 1 || comeFrom == 2 || comeFrom == 3
				|| comeFrom == 4) {
			payFor = "限量大礼包";
		} else if (comeFrom == 8 || comeFrom == 9) {
			payFor = "幸运大礼包";
		} else if (comeFrom == 11) {
			payFor = "新手礼包";
		} else if (comeFrom == 10) {
			payFor = "限时抢购礼包";
		}
		return payFor;
	}
}
