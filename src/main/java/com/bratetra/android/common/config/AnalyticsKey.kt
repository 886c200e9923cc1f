/*
 * The string form of each key is its value, so templates and concatenation produce the key name.
 */
package com.bratetra.android.common.config

/**
 * Names of the analytics user properties and event parameters.
 */
enum class AnalyticsKey(val value: String) {
	IS_DEBUG("IS_DEBUG"),
	ENVIRONMENT("ENVIRONMENT"),
	USER_UUID("USER_UUID"),
	LOGGER_NAME("LOGGER_NAME");

	override fun toString(): String {
		return value
	}
}
