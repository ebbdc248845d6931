package com.ktplay.open;

/** Stand-in for a KTPlay user as a leaderboard lists it. */
public class KTUser {
	private final long rank;
	private final String nickname;
	private final String score;

	KTUser(long rank, String nickname, String score) {
		this.rank = rank;
		this.nickname = nickname;
		this.score = score;
	}

	public long getRank() {
		return rank;
	}

	public String getNickname() {
		return nickname;
	}

	public String getScore() {
		return score;
	}
}
