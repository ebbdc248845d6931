package com.welvotia.popstarsuoerver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.ktplay.open.KTPlay;
import com.ktplay.open.KTRewardItem;
import com.umeng.analytics.game.UMGameAgent;
import com.welvotia.analytics.util.AppConfig;
import com.welvotia.analytics.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void restoreStatics() {
		// AppConfig's statics outlive a test, so levelNum is put back to 200 before the next one.
		AppConfig.levelNum = 200;
	}

	private static void idle() {
		// The main looper does not run posted messages by itself in the test; idle runs everything
		// queued so far.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Matches the whole message under the given tag, not just part of it.
	 */
	private static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg))
				return true;
		}
		return false;
	}

	/**
	 * Each key's value is its section as a JSON string, not as a nested object. Version name,
	 * channel, debug flag, config version and level rule change per call. The lottery probability
	 * and the ratio (PopGift 7, PopLottery 0) stay the same.
	 */
	private static JSONObject onlineConfig(String versionName, String channel, boolean debug, int version, String rule) throws Exception {
		JSONObject data = new JSONObject();
		data.put("DebugMode", "{\"debug\":" + debug + "}");
		data.put("PackageVersion", "{\"versionname\":\"" + versionName + "\"}");
		data.put("Channel", "{\"name\":\"" + channel + "\"}");
		data.put("ConfigVersion", "{\"version\":" + version + "}");
		data.put("LotteryProbability", "{\"probability\":[1,2]}");
		data.put("LevelRule", "{\"rule\":" + rule + "}");
		data.put("Ratio", "{\"PopGift\":7,\"PopLottery\":0}");
		return data;
	}

	@Test
	public void levelValuesFollowTheBuiltInRule() {
		// Built-in values: level 0 is 0, level 1 is 1000 and level 8 is 17500. Level 202 is 8000
		// above level 200. The gift ratio is 3 and the lottery ratio is 5.
		assertEquals(0, Util.getLevelValue(0));
		assertEquals(1000, Util.getLevelValue(1));
		assertEquals(17500, Util.getLevelValue(8));
		assertEquals(Util.getLevelValue(200) + 8000, Util.getLevelValue(202));
		assertEquals(3, Util.getGiftPopRatio());
		assertEquals(5, Util.getLotteryPopRatio());
	}

	@Test
	public void onlineConfigIsAppliedAtTheNextStart() throws Exception {
		// Received but not yet used, so level 1 keeps the built-in 1000.
		UMGameAgent.receiveOnlineConfig(onlineConfig("1.5", "BD", false, 2, "[100,50,9000]"));
		assertEquals(1000, Util.getLevelValue(1));

		// A new Activity picks up the received config.
		Robolectric.buildActivity(AppActivity.class).setup();
		// With rule [100,50,9000], levels 1, 2, 3 and 5 are expected to give 100, 3100, 9000 and
		// 17000.
		assertEquals(100, Util.getLevelValue(1));
		assertEquals(3100, Util.getLevelValue(2));
		assertEquals(9000, Util.getLevelValue(3));
		assertEquals(17000, Util.getLevelValue(5));
		// PopGift 7 replaces 3, while PopLottery 0 leaves the lottery ratio at 5.
		assertEquals(7, Util.getGiftPopRatio());
		assertEquals(5, Util.getLotteryPopRatio());

		// A second config with the same version 2 and rule [5000] is expected to be ignored, so
		// level 1 stays 100.
		UMGameAgent.receiveOnlineConfig(onlineConfig("1.5", "BD", false, 2, "[5000]"));
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(100, Util.getLevelValue(1));
	}

	@Test
	public void onlineConfigFailingAGateIsNotApplied() throws Exception {
		// Each of these five configs breaks one gate: channel XX, version name 2.0, debug on,
		// config version 0, or the LotteryProbability section missing. After each one the built-in
		// values must remain.
		JSONObject missingSection = onlineConfig("1.5", "BD", false, 2, "[100]");
		missingSection.remove("LotteryProbability");
		for (JSONObject data : Arrays.asList(onlineConfig("1.5", "XX", false, 2, "[100]"),
				onlineConfig("2.0", "BD", false, 2, "[100]"), onlineConfig("1.5", "BD", true, 2, "[100]"),
				onlineConfig("1.5", "BD", false, 0, "[100]"), missingSection)) {
			UMGameAgent.receiveOnlineConfig(data);
			Robolectric.buildActivity(AppActivity.class).setup();
			assertEquals(1000, Util.getLevelValue(1));
			assertEquals(3, Util.getGiftPopRatio());
		}

		// The same config with every gate passed does take effect.
		UMGameAgent.receiveOnlineConfig(onlineConfig("1.5", "BD", false, 2, "[100]"));
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(100, Util.getLevelValue(1));
	}

	@Test
	public void payNeedsASignInAndReachesTheBilling() {
		Util.pay("shop", 1, 0, 0);
		idle();
		// Nobody is signed in yet, so the SDK refuses with 201.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("201:"));

		Util.loginGame();
		idle();
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

		Util.pay("shop", 1, 0, 0);
		idle();
		assertEquals("2:unpaid: 001 6.0", ShadowToast.getTextOfLatestToast());

		Util.pay("shop", 9, 0, 0);
		idle();
		// Billing point 9 has no good, so only the toast appears.
		assertEquals("计费点不存在：9", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitGameFinishesTheActivity() {
		Util.exitGame();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameOpensTheMoreGamesPage() {
		Util.moreGame();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(AppConfig.moreGameUrl, intent.getDataString());
	}

	@Test
	public void ktPlayIsEnabledAndShown() {
		assertTrue(Util.isKTPlayEnable());
		Util.showKTPlay();
		assertTrue(logged("KTPlay", "show"));
	}

	@Test
	public void cdkRewardsReachTheGame() {
		Util.showKTCDK();
		KTPlay.dispatchRewards(new ArrayList<KTRewardItem>(Arrays.asList(new KTRewardItem("1", 3), new KTRewardItem("4", 2))));
		idle();
		// Two rewards come back as typeId,value pairs joined by commas.
		assertTrue(logged("Cocos2dxHelper", "cdkCallback 1,3,4,2"));

		KTPlay.dispatchRewards(new ArrayList<KTRewardItem>());
		idle();
		// An empty reward list still calls back, with an empty string.
		assertTrue(logged("Cocos2dxHelper", "cdkCallback "));
	}

	@Test
	public void leaderboardPageReachesTheGame() {
		// The second, lower report leaves the best score at 500.
		Util.submitRank("weekly", 500);
		Util.submitRank("weekly", 300);
		Util.getRankData("weekly", 0, 10);
		idle();
		// Expected form: each listed user as rank+nickname+score, then "; " and the player's own
		// rank+score.
		assertTrue(logged("Cocos2dxHelper", "ktPlayRankData weekly 1+player+500; 1+500"));

		Util.getRankData("unknown", 0, 10);
		idle();
		assertEquals("leaderboard not found: unknown", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deviceValues() {
		assertEquals(Environment.getExternalStorageDirectory().getPath(), Util.getSDCardPath());
		assertTrue(Util.getSysTime() >= 0);
		assertTrue(Util.getIsOpenMusic());
		Util.colseUI(3, 2);
		// colseUI is expected to log its second argument under the analyTest tag.
		assertTrue(logged("analyTest", "from colseUI, come = 2"));
	}
}
