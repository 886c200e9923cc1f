// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served by any registry): the default
// app of the process, holding the application context that the other Firebase stand-ins read.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private static FirebaseApp defaultApp;

	private final Context applicationContext;

	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	/** Returns the default app; a new application context (a new process, or a new test) makes a new one. */
	public static synchronized FirebaseApp initializeApp(Context context) {
		Context applicationContext = context.getApplicationContext();
		// Firebase returns any existing default app unchanged and never replaces it as this check
		// does.
		if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
			defaultApp = new FirebaseApp(applicationContext);
		}
		return defaultApp;
	}

	public static synchronized FirebaseApp getInstance() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
		}
		return defaultApp;
	}

	public Context getApplicationContext() {
		return applicationContext;
	}
}
