/*
 * Answers each listener before the call returns, using a static map that lasts as long as the
 * class stays loaded. A board exists only once a score was reported to it, so asking for any other
 * id fails.
 */
package com.ktplay.open;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for KTPlay's leaderboards, kept in memory: each board holds the best score that each
 * player reported, ranked high to low. Scores are reported for the player of this device.
 */
public class KTLeaderboard {
	private static final String PLAYER = "player";
	private static final Map<String, Map<String, Long>> boards = new HashMap<String, Map<String, Long>>();

	public interface OnGetLeaderboardListener {
		void onGetLeaderboardResult(boolean isSuccess, String leaderboardId, KTLeaderboardPaginator leaderboard, KTError error);
	}

	public interface OnReportScoreListener {
		void onReportScoreResult(boolean isSuccess, String leaderboardId, long score, KTError error);
	}

	public static void reportScore(long score, String leaderboardId, OnReportScoreListener listener) {
		Map<String, Long> board = boards.get(leaderboardId);
		if (board == null) {
			board = new HashMap<String, Long>();
			boards.put(leaderboardId, board);
		}
		Long best = board.get(PLAYER);
		if (best == null || score > best) {
			board.put(PLAYER, score);
		}
		listener.onReportScoreResult(true, leaderboardId, score, null);
	}

	public static void globalLeaderboard(String leaderboardId, int startIndex, int count, OnGetLeaderboardListener listener) {
		final Map<String, Long> board = boards.get(leaderboardId);
		if (board == null) {
			listener.onGetLeaderboardResult(false, leaderboardId, null, new KTError("leaderboard not found: " + leaderboardId));
			return;
		}
		List<String> names = new ArrayList<String>(board.keySet());
		Collections.sort(names, (a, b) -> Long.compare(board.get(b), board.get(a)));
		ArrayList<KTUser> users = new ArrayList<KTUser>();
		for (int i = startIndex; i < names.size() && users.size() < count; i++) {
			users.add(new KTUser(i + 1, names.get(i), String.valueOf(board.get(names.get(i)))));
		}
		Long myScore = board.get(PLAYER);
		long myRank = myScore == null ? 0 : names.indexOf(PLAYER) + 1;
		listener.onGetLeaderboardResult(true, leaderboardId,
				new KTLeaderboardPaginator(leaderboardId, users, myRank, myScore == null ? 0 : myScore), null);
	}
}
