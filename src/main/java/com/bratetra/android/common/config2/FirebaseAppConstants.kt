/*
 * Serves app settings read from a remote config source on each property access, so every read
 * reflects the values the config currently holds rather than a cached copy. initAnalytics tags
 * Firebase Analytics with a debug flag and the selected environment from the preferences. It then
 * asks the source to fetch the config and report the outcome to the callback.
 */
package com.bratetra.android.common.config2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratetra.android.common.config.AnalyticsKey
import com.bratetra.android.common.config.RemoteConfigSource
import com.bratetra.android.common.entity.BasicAuthConfig
import com.bratetra.android.common.entity.Environment
import timber.log.Timber

class FirebaseAppConstants(private val context: Context,
						   private val firebaseRemoteConfigHolder: RemoteConfigSource,
						   private val lifeSharedPreferences: AppPreferences) : AppConstants {

	override fun initAnalytics(isDebug: Boolean, callback: RemoteConfigFetchCallback) {
		val instance = FirebaseAnalytics.getInstance(context)
		// The isDebug argument does not reach this property; it is only passed on to fetchConfig.
		instance.setUserProperty(AnalyticsKey.IS_DEBUG.toString(), false.toString())
		instance.setUserProperty(AnalyticsKey.ENVIRONMENT.toString(), lifeSharedPreferences.selectedEnvironment)
		Timber.i("AppConstants Init: isDebug false, environment ${lifeSharedPreferences.selectedEnvironment}")

		firebaseRemoteConfigHolder.fetchConfig(isDebug, callback)
	}

	override val sshLogSenderAgentIp: String
		get() = firebaseRemoteConfig.getString("ssh_log_sender_agent_ip")

	override val sshLogSenderAgentPort: Int
		get() = firebaseRemoteConfig.getLong("ssh_log_sender_agent_port").toInt()

	override val servicesBaseUrl: String
		get() = firebaseRemoteConfig.getString("services_base_url")

	override val sshLogSenderAgentDestinationPath: String
		get() = firebaseRemoteConfig.getString("ssh_log_sender_agent_destination_path")

	override val bleAutoDisconnectTimeoutMillis: Long
		get() = firebaseRemoteConfig.getLong("ble_auto_disconnect_timeout_millis")

	override val isDownloadManifestFromCloud: Boolean
		get() = firebaseRemoteConfig.getBoolean("download_manifest_from_cloud")

	/**
	 * Built on each access from the environment matching the stored environment tag and the remote
	 * basic_auth_config string; the result may be null.
	 */
	override val basicAuthConfig: BasicAuthConfig?
		get() = BasicAuthConfig.create(
				Environment.fromTag(lifeSharedPreferences.selectedEnvironment),
				firebaseRemoteConfig.getString("basic_auth_config"))

	override val uploadServerUrl: String
		get() = firebaseRemoteConfig.getString("upload_server_url")

	override val sshLogSenderAgentPassword: String
		get() = firebaseRemoteConfig.getString("ssh_log_sender_agent_password")

	override val clientsCompatibilityTable: String
		get() = firebaseRemoteConfig.getString("clients_compatibility_table")

	override val sshLogSenderAgentUsername: String
		get() = firebaseRemoteConfig.getString("ssh_log_sender_agent_username")

	override val websocketUrl: String
		get() = firebaseRemoteConfig.getString("websocket_url")

	override val streamingServerUrl: String
		get() = firebaseRemoteConfig.getString("streaming_server_url")

	override val oauth2Url: String
		get() = firebaseRemoteConfig.getString("oauth2_url")

	/**
	 * Obtained once at construction; it is declared after the getters, which works because the
	 * getters run only when accessed.
	 */
	private val firebaseRemoteConfig = firebaseRemoteConfigHolder.getRemoteConfig()

}
