package com.ktplay.open;

/** Stand-in for KTPlay's error: what went wrong, in words. */
public class KTError {
	public String description;

	public KTError(String description) {
		this.description = description;
	}
}
