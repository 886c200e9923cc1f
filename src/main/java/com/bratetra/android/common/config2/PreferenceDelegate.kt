/*
 * Binds one SharedPreferences key to a property. The runtime type of the default value chooses the
 * typed getter, and the runtime type of the new value chooses the typed putter.
 */
package com.bratetra.android.common.config2

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import timber.log.Timber

class PreferenceDelegate<T: Any>(private val sharedPreferences: SharedPreferences, private val key: String, private val defaultValue: T) {

	@Suppress("UNCHECKED_CAST")
	private fun readPreference(key: String, defaultValue: T): T {
		Timber.v("Searching for preference $key with default value $defaultValue")

		// Only Boolean, Int, Long, Float and String are supported; any other default throws, and a
		// null string read becomes an empty string.
		val result : Any = when (defaultValue) {
			is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
			is Int -> sharedPreferences.getInt(key, defaultValue)
			is Long -> sharedPreferences.getLong(key, defaultValue)
			is Float -> sharedPreferences.getFloat(key, defaultValue)
			is String -> sharedPreferences.getString(key, defaultValue) ?: ""
			else -> throw IllegalArgumentException("Invalid DelegatedPreferences default value")
		}

		Timber.v("Return $result")

		return result as T
	}

	private fun writePreference(key: String, value: T){
		Timber.v("Saving preference $key with value $value")
		with(sharedPreferences.edit()) {
			when (value) {
				is Boolean -> putBoolean(key, value)
				is Int -> putInt(key, value)
				is Long -> putLong(key, value)
				is Float -> putFloat(key, value)
				is String -> putString(key, value)
				else -> throw IllegalArgumentException("Invalid DelegatedPreferences new value")
			}
			// apply commits to memory at once and writes to disk in the background, so no result
			// or error is returned.
			apply()
		}
	}

	/**
	 * thisRef and property are ignored, so callers may pass any property reference.
	 */
	operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
		return readPreference(key, defaultValue)
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		writePreference(key, value)
	}
}
