/*
 * Fluent builder for WifiStatusReply.WifiConnection. Its defaults make build usable with no setup,
 * and each with-call replaces one field and returns the same builder.
 */
package app.device.config

import app.ble.command.wifistatus.WifiStatusReply

/**
 * Used to create valid [WifiStatusReply.WifiConnection] objects
 */
class DeviceConfigBuilder {
    private var ssid: String = "WiFi Network"
    private var port: Byte = 4
    private var ipAddress: String = "192.168.1.1"
    private var secured = false

    /**
     * Each call makes a new connection from the current fields. secured, which stays false because
     * no method here sets it, is copied into isConnected.
     */
    fun build(): WifiStatusReply.WifiConnection {
        val connection = WifiStatusReply.WifiConnection(
                ssid,
                ipAddress,
                port
        )
        connection.isConnected = secured
        return connection
    }

    fun withIpAddress(ipAddress: String): DeviceConfigBuilder {
        this.ipAddress = ipAddress
        return this
    }

    fun withPort(port: Byte): DeviceConfigBuilder {
        this.port = port
        return this
    }

    fun withSsid(ssid: String): DeviceConfigBuilder {
        this.ssid = ssid
        return this
    }

}
