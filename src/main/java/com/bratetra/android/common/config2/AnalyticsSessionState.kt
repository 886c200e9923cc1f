/*
 * Keeps the current user, selected session and connected logger details in memory and mirrors each
 * change into Firebase. The user UUID becomes an Analytics user property and the Crashlytics user
 * id, and the other fields become Crashlytics custom keys, so crash reports carry the session
 * context. The backing properties have private setters, so every change passes through the
 * matching set method. Without a Context no Firebase instances exist, and every setter only stores
 * its value.
 */
package com.bratetra.android.common.config2

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.common.config.AnalyticsKey
import com.bratetra.android.common.config.PreferenceKey
import com.bratetra.lifeblelib.util.LoggerInfo
import com.bratetra.lifedataprotolib.Wearable
import app.ble.debug.statusDebugInfo
import app.status.StatusResponse
import timber.log.Timber
import session.SessionDataCommand

class AnalyticsSessionState(context: Context?, appConstants: AppConstants) : SessionState {
	private var firebaseAnalytics: FirebaseAnalytics? = null
	private var crashlytics: FirebaseCrashlytics? = null
	/**
	 * Read once in init from the manifest meta-data flag firebase_crashlytics_collection_enabled,
	 * with true as the default; when false, no custom keys or user id are sent.
	 */
	private val crashlyticsEnabled: Boolean

	override var wearableList: List<Wearable> = emptyList()
		private set
	override var currentUser: CurrentUser? = null
		private set
	override var selectedSession: ActivityBasicInfo? = null
		private set
	override var loggerSession: SessionDataCommand? = null
		private set
	override var loggerInfo: LoggerInfo? = null
		private set
	override var bleLogger: LoggerBLEDevice? = null
		private set
	override var userOnLogger: UserInfo? = null
		private set
	override var loggerStatus: StatusResponse? = null
		private set

	private fun setUserProperty(key: String, value: String) {
		if (firebaseAnalytics != null) {
			Timber.d("Set UserProperty $key to $value")
			firebaseAnalytics!!.setUserProperty(key, value)
		}
	}

	/**
	 * Only a non-null user is reported; clearing with null leaves the last user property and
	 * Crashlytics user id in place.
	 */
	override fun setCurrentUser(user: CurrentUser?) {
		currentUser = user
		user?.let {
			setUserProperty(AnalyticsKey.USER_UUID.toString(), it.uuid.toString())
			if (crashlyticsEnabled) crashlytics?.setUserId(it.uuid.toString())
		}
	}

	override fun setLoggerInfo(loggerInfo: LoggerInfo?) {
		this.loggerInfo = loggerInfo
		loggerInfo?.let {
			if (crashlyticsEnabled)
				crashlytics?.setCustomKey(PreferenceKey.LOGGER_INFO.toString(), loggerInfo.jsonLoggerInfo)
		}
	}

	override fun setLoggerSession(loggerSession: SessionDataCommand?) {
		this.loggerSession = loggerSession
		// If the session data has no sessionMeta, the safe call yields null and toString stores
		// the text "null".
		loggerSession?.let {
			if (crashlyticsEnabled)
				crashlytics?.setCustomKey(PreferenceKey.LOGGER_SESSION_UUID.toString(),
						loggerSession.readSessionData().sessionMeta?.sessionUUID.toString())
		}
	}

	override fun setWearableList(value: List<Wearable>) {
		wearableList = value

		if (crashlyticsEnabled)
			crashlytics?.setCustomKey(PreferenceKey.WEARABLE_LIST.toString(), wearableList.toString())
	}

	/**
	 * Unlike most nullable setters here, this one writes a key even for null, using NO SESSION
	 * SELECTED after a clear.
	 */
	override fun setSelectedSession(session: ActivityBasicInfo?) {
		selectedSession = session

		if (crashlyticsEnabled)
			crashlytics?.setCustomKey(PreferenceKey.SELECTED_SESSION_UUID.toString(),
					session?.toString() ?: "NO SESSION SELECTED")
	}

	override fun setBleLogger(device: LoggerBLEDevice?) {
		bleLogger = device
		device?.let {
			if (crashlyticsEnabled)
				crashlytics?.setCustomKey(PreferenceKey.LOGGER_NAME.toString(), it.name ?: "NO LOGGER")
		}
	}

	override fun setUserOnLogger(user: UserInfo?) {
		userOnLogger = user
		user?.let {
			if (crashlyticsEnabled)
				crashlytics?.setCustomKey(PreferenceKey.USER_ON_LOGGER.toString(), user.uuid.toString())
		}
	}

	override fun setLoggerStatus(loggerStatus: StatusResponse?) {
		this.loggerStatus = loggerStatus
		loggerStatus?.let {
			if (crashlyticsEnabled) {
				val status = loggerStatus.statusDebugInfo()
				crashlytics?.setCustomKey(PreferenceKey.LOGGER_STATUS.toString(), status)
			}
		}
	}

	/**
	 * Clears logger data first, then the device, selected session and both users; keys written
	 * only for non-null values keep their last values in Crashlytics.
	 */
	override fun clearSession() {
		resetLoggerData()
		setBleLogger(null)
		setSelectedSession(null)
		setCurrentUser(null)
		setUserOnLogger(null)
	}

	override fun resetLoggerData() {
		setLoggerSession(null)
		setLoggerInfo(null)
		setLoggerStatus(null)
		setWearableList(emptyList())
	}

	init {
		// With a null context both Firebase fields stay null, so setUserProperty and every
		// crashlytics?. call do nothing.
		if (context != null) {
			firebaseAnalytics = FirebaseAnalytics.getInstance(context)
			crashlytics = FirebaseCrashlytics.getInstance()
		}
		crashlyticsEnabled = if (context != null) {
			context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
					.metaData.getBoolean("firebase_crashlytics_collection_enabled", true)
		} else true
	}
}
