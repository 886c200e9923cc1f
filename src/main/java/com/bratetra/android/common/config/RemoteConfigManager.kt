/*
 * Wraps the shared Firebase Remote Config instance. Construction applies default settings and the
 * in-app defaults resource, and fetchConfig later fetches remote values, activates them and
 * reports the outcome through an optional callback. Before each fetch, it records the selected
 * environment from AppPreferences as an analytics user property. The callback receives
 * FETCH_ERROR, ACTIVATION_ERROR or DONE, and reaches DONE only after activation succeeds. The
 * returned task tracks only the fetch.
 */
package com.bratetra.android.common.config

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.RemoteConfigFetchCallback
import timber.log.Timber

class RemoteConfigManager(
	defaultsResId: Int,
	private val context : Context,
	private val lifeSharedPreferences: AppPreferences) : RemoteConfigSource {
	/**
	 * Only logs whether the task succeeded; a failure is not passed on to anyone.
	 */
	private object FetchSettingsCallback : OnCompleteListener<Void> {
		override fun onComplete(task: Task<Void>) {
			Timber.i("setConfigSettingsAsync task done - success? ${task.isSuccessful}")
		}
	}

	private object DefaultsCallback : OnCompleteListener<Void> {
		override fun onComplete(task: Task<Void>) {
			Timber.i("setDefaultsAsync task done - success? ${task.isSuccessful}")
		}
	}

	private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

	companion object {
		// Renders each entry as one "key : value" line and is used only to log the activated
		// config.
		private fun Map<String, FirebaseRemoteConfigValue>.formatConfig(): String {
			val buffer = StringBuffer()
			entries.forEach {
				buffer.append("${it.key} : ${it.value.asString()}\n")
			}
			return buffer.toString()
		}
	}

	/**
	 * Both calls return without waiting for their tasks, and their completion is only logged.
	 */
	init {
		val settings = FirebaseRemoteConfigSettings.Builder().build()
		remoteConfig.setConfigSettingsAsync(settings).addOnCompleteListener(FetchSettingsCallback)
		remoteConfig.setDefaultsAsync(defaultsResId).addOnCompleteListener(DefaultsCallback)
		Timber.d("exiting from init")
	}

	override fun fetchConfig(force: Boolean, callback: RemoteConfigFetchCallback?): Task<Void> {
		// Fetch and cache config for 1 hour in case of success. If the request fails,
		// the app will use the remote config values cached during the last fetch,
		// or the in app default values if no value was already cached.
		val fetchFrequency : Long = if (force) {
			// With force the minimum fetch interval is 0 seconds, so cached values are not reused;
			// otherwise values fetched less than 3600 seconds ago are served from cache.
			0
		} else {
			3600
		}

		//Setting user properties
		val analytics = FirebaseAnalytics.getInstance(context)
		// The environment is tagged before fetching, so analytics carry the environment selected
		// at fetch time.
		analytics.setUserProperty(AnalyticsKey.ENVIRONMENT.toString(), lifeSharedPreferences.selectedEnvironment)

		Timber.d(
			"Init remote config values with minimumFetchIntervalInSeconds ${fetchFrequency} (forceRefresh ${force}) - Environment ${lifeSharedPreferences.selectedEnvironment}"
		)
		val task = remoteConfig.fetch(fetchFrequency)
		task.addOnCompleteListener {
			Timber.i("Fetch from remoteConfig, isSuccessful? ${it.isSuccessful}")
			// After config data is successfully fetched, it must be activated before newly fetched
			// values are returned.
			if (it.isSuccessful) {
				// Fetched values stay inactive until activate succeeds, so DONE is reported only
				// after this second task completes.
				remoteConfig.activate().addOnCompleteListener { act ->
					Timber.i("Activate remote config, isSuccessful? ${act.isSuccessful}")
					if (act.isSuccessful) {
						remoteConfig.all.run {
							Timber.i("The New config is\n ${this.formatConfig()}")
							callback?.onFetchResult(RemoteConfigFetchCallback.FetchStatus.DONE)
						}
					} else {
						callback?.onFetchResult(RemoteConfigFetchCallback.FetchStatus.ACTIVATION_ERROR)
					}
				}
			} else {
				callback?.onFetchResult(RemoteConfigFetchCallback.FetchStatus.FETCH_ERROR)
			}
		}

		// Returns the fetch task, which completes before activation. Callers should use the
		// callback to learn when the new values are live.
		return task
	}

	override fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig

	protected val configInstance: FirebaseRemoteConfig
		get() = remoteConfig
}
