package com.bratetra.android.ble.entity

/**
 * A device found by the scan, under the name the connect screen reads it by.
 */
typealias ScanResult = LifeBluetoothDevice
