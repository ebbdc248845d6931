package com.ktplay.open;

/** Stand-in for one KTPlay reward: its type id and how many. */
public class KTRewardItem {
	private final String typeId;
	private final long value;

	public KTRewardItem(String typeId, long value) {
		this.typeId = typeId;
		this.value = value;
	}

	public String getTypeId() {
		return typeId;
	}

	public long getValue() {
		return value;
	}
}
