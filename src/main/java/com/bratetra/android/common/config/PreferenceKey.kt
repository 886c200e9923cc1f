/*
 * Lists preference keys, each with the string name it is stored under.
 */
package com.bratetra.android.common.config

enum class PreferenceKey(val value: String) {
	LOGGER_NAME("LOGGER_NAME"),
	USER_ON_LOGGER("USER_ON_LOGGER"),
	LOGGER_STATUS("LOGGER_STATUS"),
	WEARABLE_LIST("WEARABLE_LIST"),
	LOGGER_SESSION_UUID("LOGGER_SESSION_UUID"),
	ERROR_DATA("ERROR_DATA"),
	LOGGER_INFO("LOGGER_INFO"),
	/**
	 * Here the stored name differs from the constant name, and the same holds for LAST_UPDATE.
	 */
	SELECTED_SESSION_UUID("SELECTED_SESSION"),
	LAST_UPDATE("LAST_LOGGER_UPDATE");

	override fun toString(): String {
		return value.uppercase()
	}
}
