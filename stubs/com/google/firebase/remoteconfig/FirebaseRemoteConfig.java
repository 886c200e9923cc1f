// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served by any registry). Defaults come from the app's XML resource (<defaultsMap><entry><key/>
// <value/></entry>...). A fetch reads the settings that the server would send from a JSON object
// of keys and values (stubs/firebase/remote_config.json, or the file named by the system property
// "stubs.remoteconfig.values"); a missing or unreadable file is a failed fetch. Fetched values are
// served once activated, and a fetch within the minimum interval of the last one reuses it.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

	private static final String TAG = "FirebaseRemoteConfig";
	private static FirebaseRemoteConfig instance;

	private final FirebaseApp app;
	private final Map<String, String> defaults = new HashMap<>();
	private final Map<String, String> active = new HashMap<>();
	private Map<String, String> fetched;
	private long lastFetchMillis = -1;

	private FirebaseRemoteConfig(FirebaseApp app) {
		this.app = app;
	}

	public static synchronized FirebaseRemoteConfig getInstance() {
		FirebaseApp app = FirebaseApp.getInstance();
		if (instance == null || instance.app != app) {
			instance = new FirebaseRemoteConfig(app);
		}
		return instance;
	}

	/**
	 * The settings argument is ignored and the task is already complete; Firebase applies the
	 * fetch timeout and minimum fetch interval given here.
	 */
	public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
		return Tasks.forResult(null);
	}

	public Task<Void> setDefaultsAsync(int resourceId) {
		try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
			String key = null;
			String text = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) text = null;
				else if (event == XmlPullParser.TEXT) text = parser.getText();
				else if (event == XmlPullParser.END_TAG && parser.getName().equals("key")) key = text;
				else if (event == XmlPullParser.END_TAG && parser.getName().equals("value")) defaults.put(key, text != null ? text : "");
			}
			return Tasks.forResult(null);
		} catch (Exception e) {
			Log.w(TAG, "Defaults not set", e);
			return Tasks.forException(e);
		}
	}

	public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
		long now = System.currentTimeMillis();
		if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
			return Tasks.forResult(null);
		}
		File file = new File(System.getProperty("stubs.remoteconfig.values", "stubs/firebase/remote_config.json"));
		try {
			JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			Map<String, String> values = new HashMap<>();
			for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
				String key = keys.next();
				values.put(key, json.getString(key));
			}
			fetched = values;
			lastFetchMillis = now;
			return Tasks.forResult(null);
		} catch (Exception e) {
			Log.w(TAG, "Fetch from " + file + " failed", e);
			return Tasks.forException(e);
		}
	}

	/** Succeeds with true when fetched values were made active, false when there were none new. */
	public synchronized Task<Boolean> activate() {
		if (fetched == null) return Tasks.forResult(false);
		active.clear();
		active.putAll(fetched);
		fetched = null;
		return Tasks.forResult(true);
	}

	public synchronized String getString(String key) {
		String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
		return value != null ? value : "";
	}

	/**
	 * Text that is not a whole number throws NumberFormatException here; Firebase tries the
	 * default next and returns 0 if neither can be read.
	 */
	public long getLong(String key) {
		String value = getString(key).trim();
		return value.isEmpty() ? 0L : Long.parseLong(value);
	}

	/**
	 * Only "true", in any case, gives true here; Firebase also reads 1, t, yes, y and on as true,
	 * and falls back to the default for other text.
	 */
	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getString(key).trim());
	}

	public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
		Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
		for (String key : defaults.keySet()) all.put(key, new FirebaseRemoteConfigValue(defaults.get(key)));
		for (String key : active.keySet()) all.put(key, new FirebaseRemoteConfigValue(active.get(key)));
		return all;
	}
}
