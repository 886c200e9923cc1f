/*
 * Declares the in-memory state of a session: the signed-in cloud user, the selected activity
 * session, the connected BLE logger with its info, status and session data, its wearables and the
 * user on the logger. Properties are read-only here, and changes go through the setters.
 */
package com.bratetra.android.common.config2

import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.lifeblelib.util.LoggerInfo
import com.bratetra.lifedataprotolib.Wearable
import app.status.StatusResponse
import session.SessionDataCommand

interface SessionState {
	fun setCurrentUser(user: CurrentUser?)
	fun setLoggerInfo(loggerInfo: LoggerInfo?)
	fun setWearableList(value: List<Wearable>)
	fun setSelectedSession(session: ActivityBasicInfo?)
	fun setBleLogger(device: LoggerBLEDevice?)
	fun setUserOnLogger(user: UserInfo?)
	fun setLoggerStatus(loggerStatus: StatusResponse?)
	fun setLoggerSession(session: SessionDataCommand?)

	fun clearSession()
	fun resetLoggerData()

	val wearableList: List<Wearable>
	val currentUser: CurrentUser?
	val selectedSession: ActivityBasicInfo?
	val loggerSession: SessionDataCommand?
	val loggerInfo: LoggerInfo?
	val bleLogger: LoggerBLEDevice?
	val userOnLogger: UserInfo?
	val loggerStatus: StatusResponse?
}
