/*
 * The contract through which the app reads its settings; it prescribes no source for the values.
 * Everything is a plain getter except initAnalytics, whose outcome arrives only through the
 * callback.
 */
package com.bratetra.android.common.config2

import com.bratetra.android.common.entity.BasicAuthConfig

/**
 * The app's remote settings: server addresses, timeouts and the log-sender agent.
 */
interface AppConstants {

	/** Sets the analytics user properties, then fetches the remote settings and reports how it went. */
	fun initAnalytics(isDebug: Boolean, callback: RemoteConfigFetchCallback)

	val servicesBaseUrl: String
	val uploadServerUrl: String
	val websocketUrl: String
	val streamingServerUrl: String
	val oauth2Url: String
	val clientsCompatibilityTable: String
	/**
	 * A duration in milliseconds.
	 */
	val bleAutoDisconnectTimeoutMillis: Long
	/** Null where the environment takes no basic authentication. */
	val basicAuthConfig: BasicAuthConfig?
	val isDownloadManifestFromCloud: Boolean
	val sshLogSenderAgentIp: String
	val sshLogSenderAgentPort: Int
	val sshLogSenderAgentUsername: String
	val sshLogSenderAgentPassword: String
	val sshLogSenderAgentDestinationPath: String
}
