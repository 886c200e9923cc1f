/*
 * Network settings read by CloudClient: ssid picks bearer auth, isSecure picks the TLS specs, and
 * isEnabled decides whether building succeeds.
 */
package app.cloud.client

import com.apollographql.apollo.api.cache.http.HttpCachePolicy

interface ConnectionInfo {
    val isConnected: Boolean
    val isSecure: Boolean
    val isEnabled: Boolean
    val ssid: String?
    val ipAddress: String?
    val status: HttpCachePolicy.Policy
    val isReachable: Boolean
}
