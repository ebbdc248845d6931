/*
 * Builds a fixed table of five shop items once, in the static initializer, keyed by the tier
 * strings "1" to "5". get looks an item up by that string. The returned Good objects are the
 * shared instances stored in the map.
 */
package com.welvotia.popstarsuoerver.market;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类用于存储商品数据
 */
public class GoodsTable {

	static Map<String, Good> goodsTable = new HashMap<String, Good>();

	static {
		Good good001 = new Good();
		Good good002 = new Good();
		Good good003 = new Good();
		Good good004 = new Good();
		Good good005 = new Good();

		good001.name = "狼人的祝福";
		// value is the price and num the amount granted; e.g. tier 1 costs 6 for 100, tier 5 costs
		// 648 for 15888.
		good001.value = 6; // 价格
		good001.num = 100; // 数量
		good001.payCode = "001"; // 计费代码

		good002.name = "男爵的遗产";
		good002.value = 30; // 价格
		good002.num = 588; // 数量
		good002.payCode = "002"; // 计费代码

		good003.name = "酋长的金库";
		good003.value = 60; // 价格
		good003.num = 1200; // 数量
		good003.payCode = "003"; // 计费代码

		good004.name = "城主的珍宝";
		good004.value = 128; // 价格
		good004.num = 2588; // 数量
		good004.payCode = "004"; // 计费代码

		good005.name = "国王的宝藏";
		good005.value = 648; // 价格
		good005.num = 15888; // 数量
		good005.payCode = "005"; // 计费代码

		//向商品表添加数据
		goodsTable.put("1", good001);
		goodsTable.put("2", good002);
		goodsTable.put("3", good003);
		goodsTable.put("4", good004);
		goodsTable.put("5", good005);
	}

	/**
	 * 根据档位来获取商品数据
	 * @param index  档位
	 */
	public static Good get(String index) {
		// Callers must pass the tier as a string such as "3"; any key outside "1" to "5" returns
		// null.
		return goodsTable.get(index);
	}
}
