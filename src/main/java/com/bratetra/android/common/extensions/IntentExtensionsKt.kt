/*
 * Builds explicit intents whose extras come from key-value pairs, choosing the putExtra overload
 * from each value's runtime type.
 */
package com.bratetra.android.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Adds extras only when params is non-empty, so an empty array yields a bare intent for clazz.
 */
fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
	val intent = Intent(ctx, clazz)
	if (params.isNotEmpty()) {
		intent.putExtras(*params)
	}
	return intent
}

private fun Intent.putExtras(vararg params: Pair<String, Any?>) {
	params.forEach {
		val key = it.first
		val value = it.second

		when (value) {
			// Casting null to Parcelable? selects a single putExtra overload; without the cast the
			// call would be ambiguous.
			null -> putExtra(key, null as Parcelable?)
			is Int -> putExtra(key, value)
			is Long -> putExtra(key, value)
			is CharSequence -> putExtra(key, value)
			is String -> putExtra(key, value)
			is Float -> putExtra(key, value)
			is Double -> putExtra(key, value)
			is Char -> putExtra(key, value)
			is Short -> putExtra(key, value)
			is Boolean -> putExtra(key, value)
			is Bundle -> putExtra(key, value)
			is Parcelable -> putExtra(key, value)
			is Array<*> -> {
				// Object arrays are checked by element type and stored as Serializable. For
				// example, an Array<Int> matches no branch and throws.
				when {
					value.isArrayOf<CharSequence>() -> putExtra(key, value as Serializable)
					value.isArrayOf<String>() -> putExtra(key, value as Serializable)
					value.isArrayOf<Parcelable>() -> putExtra(key, value as Serializable)
					else -> throw Exception("Intent extra $key has wrong type ${value::class.java.name}")
				}
			}
			is IntArray -> putExtra(key, value)
			is LongArray -> putExtra(key, value)
			is FloatArray -> putExtra(key, value)
			is DoubleArray -> putExtra(key, value)
			is CharArray -> putExtra(key, value)
			is ShortArray -> putExtra(key, value)
			is BooleanArray -> putExtra(key, value)
			else -> throw Exception("Intent extra $key has wrong type ${value::class.java.name}")
		}
	}
}

/**
 * Start activity with intent and data (ex: { ctx.startActivityWithExtras(Activity::class.java, "foo" to "bar") })
 */
fun Context.startActivityWithExtras(activity: Class<out Activity>, vararg params: Pair<String, Any?>) {
	// Passes the vararg pairs to createIntent as an array and starts the resulting activity.
	startActivity(createIntent(this, activity, params))
}
