// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore): filters, orders and limits
// the documents that the in-memory stand-in database holds.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {

	public enum Direction { ASCENDING, DESCENDING }

	private final FirebaseFirestore firestore;
	private final String collectionPath;
	private final List<Predicate<QueryDocumentSnapshot>> filters;
	private final Comparator<QueryDocumentSnapshot> order;
	private final long limit;

	Query(FirebaseFirestore firestore, String collectionPath) {
		this(firestore, collectionPath, new ArrayList<>(), null, Long.MAX_VALUE);
	}

	private Query(FirebaseFirestore firestore, String collectionPath, List<Predicate<QueryDocumentSnapshot>> filters,
			Comparator<QueryDocumentSnapshot> order, long limit) {
		this.firestore = firestore;
		this.collectionPath = collectionPath;
		this.filters = filters;
		this.order = order;
		this.limit = limit;
	}

	/** Enums compare by name and whole numbers by value, as Firestore stores them. */
	public Query whereEqualTo(String field, Object value) {
		List<Predicate<QueryDocumentSnapshot>> more = new ArrayList<>(filters);
		Object wanted = storedForm(value);
		// A missing field matches null here, and Long never equals Double; Firestore does neither.
		more.add(document -> Objects.equals(document.get(field), wanted));
		return new Query(firestore, collectionPath, more, order, limit);
	}

	/** Documents without the field are left out, as in Firestore. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Query orderBy(String field, Direction direction) {
		List<Predicate<QueryDocumentSnapshot>> more = new ArrayList<>(filters);
		more.add(document -> document.get(field) != null);
		// Mixed value types throw ClassCastException; Firestore orders them by type.
		Comparator<QueryDocumentSnapshot> byField = (a, b) -> ((Comparable) a.get(field)).compareTo(b.get(field));
		// A second orderBy replaces the first here; Firestore adds it as a tie-breaker, with
		// document id last.
		return new Query(firestore, collectionPath, more, direction == Direction.DESCENDING ? byField.reversed() : byField, limit);
	}

	public Query limit(long limit) {
		return new Query(firestore, collectionPath, filters, order, limit);
	}

	public Task<QuerySnapshot> get() {
		List<QueryDocumentSnapshot> result = new ArrayList<>();
		for (QueryDocumentSnapshot document : firestore.documents(collectionPath)) {
			if (filters.stream().allMatch(filter -> filter.test(document))) result.add(document);
		}
		if (order != null) result.sort(order);
		return Tasks.forResult(new QuerySnapshot(result.subList(0, (int) Math.min(limit, result.size()))));
	}

	private static Object storedForm(Object value) {
		if (value instanceof Enum) return ((Enum<?>) value).name();
		if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
		return value;
	}
}
