/*
 * Nullable name and address; data class equality compares both fields.
 */
package com.bratetra.android.ble.entity

data class LoggerBLEDevice(
    val name: String?,
    val address: String?
)
