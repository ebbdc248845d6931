package com.ktplay.open;

import java.util.ArrayList;

/** Stand-in for one page of a KTPlay leaderboard, with the player's own rank and score. */
public class KTLeaderboardPaginator {
	private final String leaderboardId;
	private final ArrayList<KTUser> users;
	private final long myRank;
	private final long myScore;

	KTLeaderboardPaginator(String leaderboardId, ArrayList<KTUser> users, long myRank, long myScore) {
		this.leaderboardId = leaderboardId;
		this.users = users;
		this.myRank = myRank;
		this.myScore = myScore;
	}

	public String getLeaderboardId() {
		return leaderboardId;
	}

	public int getItemCount() {
		return users.size();
	}

	public ArrayList<KTUser> getUsers() {
		return users;
	}

	public long getMyRank() {
		return myRank;
	}

	public long getMyScore() {
		return myScore;
	}
}
