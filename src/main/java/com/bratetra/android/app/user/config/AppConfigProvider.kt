package com.bratetra.android.app.user.config

import app.core.network.cloud.connection.state.ConnectionState
import app.cloud.client.ConnectionInfo
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences

/**
 * Answers ConnectionInfo from fixed constants and stored preferences only; no property here
 * queries the network.
 */
class AppConfigProvider (
  private val constants: AppConstants,
  private val preferences: AppPreferences
): ConnectionInfo
{
  override val isEnabled : Boolean
    get() = constants.cloudUrl.contains("k8s")
  override val isConnected : Boolean
    get() = constants.apiUrl.contains("k8s")
  override val ipAddress: String?
    get() = preferences.selectedEnvironment2
  // These two never vary: status is always DEFAULT and isSecure is always false.
  override val status: ConnectionState.Type
    get() = ConnectionState.DEFAULT
  override val isSecure: Boolean
    get() = false
  override val isReachable: Boolean
    get() = constants.isReachable
  override val ssid: String?
    get() = constants.basicAuthConfig?.token
}
