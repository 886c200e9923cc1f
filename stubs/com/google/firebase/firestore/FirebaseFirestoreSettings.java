// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (Cloud Firestore): the
// default settings, which the in-memory stand-in database has no use for.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

	private FirebaseFirestoreSettings() {
	}

	public static final class Builder {
		public FirebaseFirestoreSettings build() {
			return new FirebaseFirestoreSettings();
		}
	}
}
