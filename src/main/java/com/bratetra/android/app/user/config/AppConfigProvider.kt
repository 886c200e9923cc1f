/*
 * Implements ConnectionInfo by mapping each property onto a field of the injected AppConstants or
 * AppPreferences. Nothing is cached: every getter reads its source again on each access.
 */
package com.bratetra.android.app.user.config

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import app.cloud.client.ConnectionInfo
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences

class AppConfigProvider (
  private val constants: AppConstants,
  private val preferences: AppPreferences
): ConnectionInfo
{
  // Both flags are true only when their URL contains the literal substring k8s, and the match is
  // case-sensitive.
  override val isEnabled : Boolean
    get() = constants.servicesBaseUrl.contains("k8s")
  override val isConnected : Boolean
    get() = constants.websocketUrl.contains("k8s")
  // Passes preferences.selectedEnvironment through unchanged.
  override val ipAddress: String?
    get() = preferences.selectedEnvironment
  // These two never vary: status is always NETWORK_ONLY and isSecure is always false.
  override val status: HttpCachePolicy.Policy
    get() = HttpCachePolicy.NETWORK_ONLY
  override val isSecure: Boolean
    get() = false
  override val isReachable: Boolean
    get() = constants.isDownloadManifestFromCloud
  // Null whenever basicAuthConfig is null, through the safe call.
  override val ssid: String?
    get() = constants.basicAuthConfig?.token
}
