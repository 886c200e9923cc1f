package app.cloud.client

/**
 * CloudClient reads isSecure for connection specs and isEnabled for construction.
 */
interface ConnectionInfo {
    val isConnected: Boolean
    val isSecure: Boolean
    val isEnabled: Boolean
    val ssid: String?
    val ipAddress: String
    val status: d.a.a.g.s.a.b.c_2
    val isReachable: Boolean
}
