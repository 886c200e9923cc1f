/*
 * Lists the app events, each with a string value that toString reports.
 */
package com.bratetra.android.common.config

enum class AppEvent(val value: String) {
	TUTORIAL_START("TUTORIAL_START"),
	TUTORIAL_END("TUTORIAL_END"),
	TUTORIAL_SKIP("TUTORIAL_SKIP"),
	EXAM_START("EXAM_START"),
	EXAM_STOP("EXAM_STOP"),
	STREAMING_START("STREAMING_START"),
	STREAMING_STOP("STREAMING_STOP"),
	UPLOAD_START("UPLOAD_START"),
	UPLOAD_STOP("UPLOAD_STOP"),
	WALK_EVENT("WALK_EVENT"),
	SLEEP_EVENT("SLEEP_EVENT"),
	RELOAD_LOGGER_LIST("RELOAD_LOGGER_LIST"),
	BLE_CONNECTION_READY("BLE_CONNECTION_READY"),
	BLE_CONNECTION_LOST("BLE_CONNECTION_LOST"),
	BLE_CONNECTION_CLOSED("BLE_CONNECTION_CLOSED");

	/**
	 * Upper-cases the value. Every value is already upper case, so WALK_EVENT prints as
	 * "WALK_EVENT", the same as its constant name.
	 */
	override fun toString(): String {
		return value.uppercase()
	}
}
