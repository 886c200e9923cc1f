// Stand-in for com.google.firebase.Timestamp (Firebase): a point in time with second and
// nanosecond parts, ordered by time.
package com.google.firebase;

import java.util.Date;

/**
 * Firebase's Timestamp overrides equals and hashCode; this one compares by identity.
 */
public final class Timestamp implements Comparable<Timestamp> {

	private final long seconds;
	private final int nanoseconds;

	public Timestamp(Date date) {
		seconds = Math.floorDiv(date.getTime(), 1000L);
		nanoseconds = (int) Math.floorMod(date.getTime(), 1000L) * 1000000;
	}

	@Override
	public int compareTo(Timestamp other) {
		int bySeconds = Long.compare(seconds, other.seconds);
		return bySeconds != 0 ? bySeconds : Integer.compare(nanoseconds, other.nanoseconds);
	}

	@Override
	public String toString() {
		return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
	}
}
