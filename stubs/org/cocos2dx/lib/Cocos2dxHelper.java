package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the cocos2d-x helper through which the game's C++ side receives answers. The C++
 * side is not part of this project, so each answer is logged where it would be handed over.
 */
public class Cocos2dxHelper {

	public static void cdkCallback(String award) {
		Log.i("Cocos2dxHelper", "cdkCallback " + award);
	}

	public static void ktPlayRankData(String rankId, String rankData, String userInfo) {
		Log.i("Cocos2dxHelper", "ktPlayRankData " + rankId + " " + rankData + " " + userInfo);
	}
}
