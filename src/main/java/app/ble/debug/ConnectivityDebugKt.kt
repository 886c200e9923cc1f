/*
 * Builds one-line debug strings for a connectivity status reply. connectivityStatusDebugInfo is
 * the entry point. It prints the Wi-Fi mode and passes the Wi-Fi, access-point and mobile parts to
 * their formatters through safe calls, so a missing part prints as null. The mobile formatter
 * calls the two name lookups, which turn raw numeric fields into Android TelephonyManager constant
 * names. No state is kept, and each call reads the receiver's current properties.
 */
package app.ble.debug

import android.telephony.TelephonyManager.DATA_ACTIVITY_DORMANT
import android.telephony.TelephonyManager.DATA_ACTIVITY_IN
import android.telephony.TelephonyManager.DATA_ACTIVITY_INOUT
import android.telephony.TelephonyManager.DATA_ACTIVITY_NONE
import android.telephony.TelephonyManager.DATA_ACTIVITY_OUT
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import app.exception.DeviceException
import commands.connectivity.ConnectivityStatus

/**
 * Reads timeout as an Int and matches it against the TelephonyManager data-activity constants. A
 * value that matches none, such as 99, yields Unknown(99).
 */
fun ConnectivityStatus.StatusInfo.dataActivityName(): String = when (timeout.toInt()) {
    DATA_ACTIVITY_NONE -> "NONE"
    DATA_ACTIVITY_IN -> "IN"
    DATA_ACTIVITY_OUT -> "OUT"
    DATA_ACTIVITY_INOUT -> "INOUT"
    DATA_ACTIVITY_DORMANT -> "DORMANT"
    else -> "Unknown($timeout)"
}

/**
 * Uses the same scheme for port against the network-type constants, and an unmatched value keeps
 * its raw number inside Unknown(...).
 */
fun ConnectivityStatus.StatusInfo.networkTypeName(): String = when (port.toInt()) {
    NETWORK_TYPE_UMTS -> "UMTS"
    NETWORK_TYPE_EDGE -> "EDGE"
    NETWORK_TYPE_GPRS -> "GPRS"
    NETWORK_TYPE_HSDPA -> "HSDPA"
    NETWORK_TYPE_HSUPA -> "HSUPA"
    NETWORK_TYPE_HSPA -> "HSPA"
    NETWORK_TYPE_LTE -> "LTE"
    NETWORK_TYPE_HSPAP -> "HSPAP"
    NETWORK_TYPE_GSM -> "GSM"
    else -> "Unknown($port)"
}

/**
 * For dataActivity and networkType the raw value is printed next to its decoded name, so an
 * Unknown entry still shows the source number.
 */
fun ConnectivityStatus.StatusInfo.mobileConnectionDebugInfo(): String = "MobileConnection{" +
        " isMobileNetworkSupportedFromHW = '$isEnabled', " +
        " operator = '$host', " +
        " isLteModuleActive = '$isSecure', " +
        " ipAddress = '$gateway', " +
        " dataActivity = '$timeout ${dataActivityName()}', " +
        " networkType = '$port ${networkTypeName()}', " +
        " signalStrength = '$leaseTime'" +
        "}"

fun ConnectivityStatus.WifiConfig.wifiConnectionDebugInfo(): String = "WifiConnection{" +
        " ipAddress = '$password', " +
        " isConnected = '$isEnabled', " +
        " level = '${security.toInt()}', " +
        " ssid = '$ssid'" +
        "}"

/**
 * When the client list is absent, clients?.size prints null rather than 0.
 */
fun ConnectivityStatus.ApConfig.wifiApDebugInfo(): String = "WifiAp{" +
        " clientsNumber = '${clients?.size}', " +
        " isUDPready = '$isEnabled', " +
        " ssid = '$ssid'" +
        "}"

@Throws(DeviceException::class)
fun ConnectivityStatus.connectivityStatusDebugInfo(): String = "GetConnectivityStatusReply{" +
        " wifiMode = '$wifiMode', " +
        " wifiConnection = '${wifiConfig?.wifiConnectionDebugInfo()}', " +
        " wifiAp = '${apConfig?.wifiApDebugInfo()}', " +
        " mobileConnection = '${status?.mobileConnectionDebugInfo()}' " +
        "}"
