/*
 * Checks the built-in tables: goods looked up by tier string, and AnalyConfig's labels for
 * pop-ups, level points and paid gifts, including what comes back for codes outside them.
 */
package com.welvotia.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvotia.popstarsuoerver.market.Good;
import com.welvotia.popstarsuoerver.market.GoodsTable;

import org.junit.Test;

public class AnalyConfigTest {

	@Test
	public void goodsAreFoundByTier() {
		Good good = GoodsTable.get("5");
		assertEquals("国王的宝藏", good.name);
		assertEquals("005", good.payCode);
		assertEquals(648, good.value);
		assertEquals(15888, good.num);
		// Tier 5 is found but tier 6 is not.
		assertNull(GoodsTable.get("6"));
	}

	@Test
	public void shopBillingPointsTakeTheShopLabel() {
		assertEquals("商城（2元）", AnalyConfig.getPopType(1, 2));
		// Shop points 1 and 6 both take the shop label, each with its own price.
		assertEquals("商城（20元）", AnalyConfig.getPopType(6, 2));
		assertEquals("炸弹不足", AnalyConfig.getPopType(7, 2));
		// Outside the table, getPopType gives null.
		assertNull(AnalyConfig.getPopType(0, 13));
	}

	@Test
	public void receiveAndClosePoints() {
		assertEquals("商城领取", AnalyConfig.getLevelType(6, 1));
		assertNull(AnalyConfig.getLevelType(6, 2));
		assertEquals("道具关闭", AnalyConfig.getLevelType(4, 2));
		// An unknown second code gives null for point 6 but "" for point 4, so callers must handle
		// both.
		assertEquals("", AnalyConfig.getLevelType(4, 3));
		assertEquals("幸运大礼包", AnalyConfig.getPaySuccessFoGift(9));
		// An unknown gift id gives "".
		assertEquals("", AnalyConfig.getPaySuccessFoGift(12));
	}
}
