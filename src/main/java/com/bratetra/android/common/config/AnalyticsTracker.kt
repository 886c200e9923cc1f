/*
 * Sends app analytics events and non-fatal exception reports to Firebase, tagging each one with
 * session data. Construction registers the tracker on the default EventBus and sets the debug and
 * environment user properties, so BLE channel events become analytics events as soon as the
 * tracker exists. logEvent builds a fresh Bundle on each call, and recordException checks the
 * manifest Crashlytics flag on every call before it reports.
 */
package com.bratetra.android.common.config

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.entity.ErrorReport
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.NoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import timber.log.Timber

class AnalyticsTracker(
    private val context: Context,
    private val currentSessionHolder: SessionState,
    private val lifeSharedPreferences: AppPreferences
) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics: FirebaseCrashlytics

    init {
        crashlytics = FirebaseCrashlytics.getInstance()

        // Registration means onMessageEvent receives every BLEEvent posted to the default bus.
        EventBus.getDefault().register(this)

        firebaseAnalytics.setUserProperty(AnalyticsKey.IS_DEBUG.toString(), false.toString())
        firebaseAnalytics.setUserProperty(
            AnalyticsKey.ENVIRONMENT.toString(),
            lifeSharedPreferences.selectedEnvironment
        )

        Timber.i("LifeFirebaseApp Init with isDebug false and environment ${lifeSharedPreferences.selectedEnvironment}")
    }

    fun isCrashlyticsEnabled(): Boolean {
        val ai = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // Reads the Crashlytics collection flag from the app manifest meta-data. When the key is
        // absent, the default of true applies.
        return ai.metaData.getBoolean("firebase_crashlytics_collection_enabled", true)
    }

    fun logEvent(event: AppEvent, map: HashMap<AnalyticsKey, String>? = null) {

        val bundle = Bundle()
        bundle.putString(AnalyticsKey.IS_DEBUG.toString(), false.toString())

        // Map entries are written after IS_DEBUG, so a map holding that key replaces the false
        // value. The user UUID and logger name are written next and replace any map entries that
        // use the same keys.
        map?.forEach {
            bundle.putString(it.key.toString(), it.value)
        }

        val user = currentSessionHolder.currentUser

        // With no current user, the event is sent without a USER_UUID parameter.
        if (user != null) {
            bundle.putString(AnalyticsKey.USER_UUID.toString(), user.uuid.toString())
        }

        // get logger
        currentSessionHolder.bleLogger?.let {
            bundle.putString(AnalyticsKey.LOGGER_NAME.toString(), it.name)
        }

        Timber.d("Logging analytics event $event with bundle $bundle")

        firebaseAnalytics.logEvent(event.toString(), bundle)
    }

    fun recordException(errorReport: ErrorReport?, exception: Throwable) {

        if (!isCrashlyticsEnabled()) {
            Timber.v("Crashlytics is not enabled")
            return
        }

        // The report's JSON is attached as a custom key before the exception is recorded.
        if (errorReport != null) {
            crashlytics.setCustomKey(PreferenceKey.ERROR_DATA.toString(), errorReport.toJson())
        }

        Timber.d("Sending Crashlytics report for $exception")
        crashlytics.recordException(exception)
    }

    fun setCurrentScreen(activity: Activity?, screenName: String) {
        // A null activity logs nothing. Otherwise the activity is unused, and the screen is
        // reported as a SCREEN_VIEW event.
        activity?.let {
            Timber.d("setCurrentScreen $screenName")
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    @Subscribe
    fun onMessageEvent(eventBleEvent: BLEEvent) {
        // Only these three subclasses map to analytics events. Any other BLEEvent is ignored.
        when (eventBleEvent) {
            is ChannelLostEvent -> {
                logEvent(AppEvent.BLE_CONNECTION_LOST)
            }
            is ChannelReadyEvent -> {
                logEvent(AppEvent.BLE_CONNECTION_READY)
            }
            is NoEvent -> {
                logEvent(AppEvent.BLE_CONNECTION_CLOSED)
            }
        }
    }
}
