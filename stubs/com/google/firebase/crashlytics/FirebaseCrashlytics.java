// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, not
// served by any registry): keys, the user id and reported exceptions are written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

	private static final String TAG = "FirebaseCrashlytics";
	private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

	private FirebaseCrashlytics() {
	}

	/**
	 * Needs no initialized FirebaseApp, which Firebase's getInstance requires.
	 */
	public static FirebaseCrashlytics getInstance() {
		return instance;
	}

	public void setCustomKey(String key, String value) {
		Log.i(TAG, "Key " + key + " = " + value);
	}

	public void setUserId(String identifier) {
		Log.i(TAG, "User id " + identifier);
	}

	public void recordException(Throwable throwable) {
		Log.e(TAG, "Non-fatal exception", throwable);
	}
}
