// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served by any
// registry): an in-memory database of the default FirebaseApp, loaded from a JSON file of
// collections (stubs/firebase/firestore_documents.json, or the file named by the system property
// "stubs.firestore.documents"). The file maps each collection to its documents by id; a field
// written as {"timestampValue": "<ISO-8601 instant>"} is a Timestamp.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

	private static final String TAG = "FirebaseFirestore";
	private static FirebaseFirestore instance;

	private final FirebaseApp app;
	private final Map<String, List<QueryDocumentSnapshot>> collections = new HashMap<>();
	private FirebaseFirestoreSettings firestoreSettings = new FirebaseFirestoreSettings.Builder().build();

	private FirebaseFirestore(FirebaseApp app) {
		this.app = app;
		File file = new File(System.getProperty("stubs.firestore.documents", "stubs/firebase/firestore_documents.json"));
		try {
			load(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
		} catch (IOException | JSONException e) {
			Log.w(TAG, "No documents loaded from " + file + ": " + e);
		}
	}

	public static synchronized FirebaseFirestore getInstance() {
		FirebaseApp app = FirebaseApp.getInstance();
		if (instance == null || instance.app != app) {
			instance = new FirebaseFirestore(app);
		}
		return instance;
	}

	public FirebaseFirestoreSettings getFirestoreSettings() {
		return firestoreSettings;
	}

	/**
	 * Accepted at any time; Firestore throws IllegalStateException once the instance has been
	 * used.
	 */
	public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
		firestoreSettings = settings;
	}

	public CollectionReference collection(String collectionPath) {
		return new CollectionReference(this, collectionPath);
	}

	List<QueryDocumentSnapshot> documents(String collectionPath) {
		List<QueryDocumentSnapshot> documents = collections.get(collectionPath);
		return documents != null ? documents : new ArrayList<>();
	}

	private void load(JSONObject root) throws JSONException {
		for (Iterator<String> names = root.keys(); names.hasNext(); ) {
			String collectionPath = names.next();
			JSONObject documents = root.getJSONObject(collectionPath);
			List<QueryDocumentSnapshot> loaded = new ArrayList<>();
			for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
				String id = ids.next();
				JSONObject json = documents.getJSONObject(id);
				Map<String, Object> fields = new LinkedHashMap<>();
				for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
					String key = keys.next();
					fields.put(key, fieldValue(json.get(key)));
				}
				loaded.add(new QueryDocumentSnapshot(id, fields));
			}
			collections.put(collectionPath, loaded);
			Log.i(TAG, "Loaded " + loaded.size() + " documents into " + collectionPath);
		}
	}

	private static Object fieldValue(Object json) throws JSONException {
		if (json instanceof JSONObject && ((JSONObject) json).has("timestampValue")) {
			return new Timestamp(Date.from(Instant.parse(((JSONObject) json).getString("timestampValue"))));
		}
		if (json instanceof Integer || json instanceof Long) {
			return ((Number) json).longValue();
		}
		// Nested objects, arrays and JSON null stay JSONObject, JSONArray and JSONObject.NULL;
		// Firestore gives Map, List and null.
		return json;
	}
}
