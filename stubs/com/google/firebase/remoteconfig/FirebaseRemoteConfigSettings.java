// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase Remote
// Config, not served by any registry): the default settings; the app passes its fetch interval to
// each fetch instead.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

	private FirebaseRemoteConfigSettings() {
	}

	/**
	 * This builder takes no values; Firebase's builder also sets the minimum fetch interval and
	 * the fetch timeout.
	 */
	public static class Builder {
		public FirebaseRemoteConfigSettings build() {
			return new FirebaseRemoteConfigSettings();
		}
	}
}
