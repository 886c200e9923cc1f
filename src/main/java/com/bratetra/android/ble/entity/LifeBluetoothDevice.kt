/*
 * A Bluetooth device address with a nullable name, compared by both fields.
 */
package com.bratetra.android.ble.entity

data class LifeBluetoothDevice(
    val address: String,
    val name: String?
)
