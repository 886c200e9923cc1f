/*
 * Models one WiFi network as a Parcelable. It writes the ssid, signal byte, password and
 * auto-connect flag in a fixed order, and Creator reads them back in that same order.
 * fromScanReply builds one entry per scanned network with no password and isAutoConnect taken from
 * isKnown. toString masks the password, and equals and hashCode cover all four fields.
 */
package com.bratetra.android.ble.entity

import android.os.Parcel
import android.os.Parcelable
import app.ble.command.wifiscan.WifiScanReply

/**
 * A single WiFi network entry.
 */
class WifiEntry(
    val ssid: String,
    val signalPower: Byte,
    var password: String? = null,
    val isAutoConnect: Boolean = false
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // This write order must match the reads in createFromParcel; the boolean goes out as an
        // int, 1 or 0.
        dest.writeString(ssid)
        dest.writeByte(signalPower)
        dest.writeString(password)
        dest.writeInt(if (isAutoConnect) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WifiEntry>
    {
        /**
         * readString()!! throws on a null ssid, and any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): WifiEntry =
            WifiEntry(parcel.readString()!!, parcel.readByte(), parcel.readString(), parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<WifiEntry?>(size)
    }

    companion object Factory
    {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<WifiEntry> = Creator()

        fun fromScanReply(scanReply: WifiScanReply): List<WifiEntry>
        {
            val results = mutableListOf<WifiEntry>()

            // Keeps the scan's network order, and an empty scan yields an empty list.
            scanReply.scanResults.networks.forEach { e ->
                results.add(WifiEntry(e.ssid, e.level, null, e.isKnown))
            }

            return results.toList()
        }
    }

    override fun toString(): String
    {
        // Writes one asterisk per character, so a 4-character password prints as ****.
        val wlanPass = buildString {
            if (password != null)
            {
                repeat(password!!.length) {
                    append("*")
                }
            }
            else
            {
                append("-null-")
            }
        }
        return "WifiEntry(ssid='$ssid', password=$wlanPass, signalPower=$signalPower)"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is WifiEntry) return false

        if (ssid != other.ssid) return false
        if (signalPower != other.signalPower) return false
        if (password != other.password) return false
        if (isAutoConnect != other.isAutoConnect) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = ssid.hashCode()
        result = 31 * result + signalPower
        // A null password hashes to 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + password.hashCode()
        result = 31 * result + if (isAutoConnect) 1 else 0
        return result
    }

}
