// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served by any
// registry): the anonymous user that the sign-in stand-in creates.
package com.google.firebase.auth;

public class FirebaseUser {

	private final String uid;

	FirebaseUser(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	@Override
	public String toString() {
		return "FirebaseUser(uid=" + uid + ", anonymous)";
	}
}
