// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Cloud Firestore): one stored
// document, mapped onto a class through its setters (named by @PropertyName or by the property).
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class QueryDocumentSnapshot {

	private final String id;
	private final Map<String, Object> fields;

	QueryDocumentSnapshot(String id, Map<String, Object> fields) {
		this.id = id;
		this.fields = fields;
	}

	public String getId() {
		return id;
	}

	Object get(String field) {
		return fields.get(field);
	}

	public <T> T toObject(Class<T> valueType) {
		try {
			T value = valueType.getConstructor().newInstance();
			// Only public setters are filled; Firestore also fills public fields, @PropertyName
			// ones included.
			for (Method setter : valueType.getMethods()) {
				if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) continue;
				PropertyName name = setter.getAnnotation(PropertyName.class);
				String field = name != null ? name.value()
						: setter.getName().substring(3, 4).toLowerCase(Locale.ROOT) + setter.getName().substring(4);
				if (fields.containsKey(field)) {
					setter.invoke(value, convert(fields.get(field), setter.getParameterTypes()[0]));
				}
			}
			return value;
		} catch (ReflectiveOperationException | IllegalArgumentException e) {
			throw new RuntimeException("Could not deserialize document " + id + " to " + valueType.getName(), e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(Object stored, Class<?> type) {
		if (type.isEnum() && stored instanceof String) return Enum.valueOf((Class<Enum>) type, (String) stored);
		// Truncates longs outside int range; Firestore throws a deserialization error for them.
		if ((type == int.class || type == Integer.class) && stored instanceof Long) return ((Long) stored).intValue();
		return stored;
	}
}
