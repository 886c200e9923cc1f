// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config):
// one value, as the text it was set or fetched with.
package com.google.firebase.remoteconfig;

/**
 * A class with only asString; in Firebase this is an interface that also gives the value as long,
 * double, boolean and bytes, along with its source.
 */
public class FirebaseRemoteConfigValue {

	private final String value;

	FirebaseRemoteConfigValue(String value) {
		this.value = value;
	}

	public String asString() {
		return value;
	}
}
