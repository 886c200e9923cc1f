// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served by
// any registry): user properties and events are written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

	private static final String TAG = "FirebaseAnalytics";
	private static final FirebaseAnalytics instance = new FirebaseAnalytics();

	private FirebaseAnalytics() {
	}

	/**
	 * The context is ignored; Firebase uses it to create the instance on first call.
	 */
	public static FirebaseAnalytics getInstance(Context context) {
		return instance;
	}

	public void setUserProperty(String name, String value) {
		Log.i(TAG, "User property " + name + " = " + value);
	}

	public void logEvent(String name, Bundle params) {
		Log.i(TAG, "Event " + name + " " + params);
	}

	public static class Event {
		public static final String SCREEN_VIEW = "screen_view";
	}

	public static class Param {
		public static final String SCREEN_NAME = "screen_name";
	}
}
