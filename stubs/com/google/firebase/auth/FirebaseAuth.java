// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by any
// registry): anonymous sign-in always succeeds with a new user id; sign-out forgets the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

	private static final FirebaseAuth instance = new FirebaseAuth();

	private FirebaseUser currentUser;

	private FirebaseAuth() {
	}

	/**
	 * Needs no initialized FirebaseApp here; Firebase throws IllegalStateException without one.
	 */
	public static FirebaseAuth getInstance() {
		return instance;
	}

	public synchronized FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public synchronized Task<AuthResult> signInAnonymously() {
		if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString());
		FirebaseUser user = currentUser;
		return Tasks.forResult(() -> user);
	}

	public synchronized void signOut() {
		currentUser = null;
	}
}
