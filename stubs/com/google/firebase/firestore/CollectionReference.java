// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore): the query over
// every document of one collection of the in-memory stand-in database.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

	CollectionReference(FirebaseFirestore firestore, String collectionPath) {
		super(firestore, collectionPath);
	}
}
