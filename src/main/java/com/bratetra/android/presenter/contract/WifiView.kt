/*
 * Declares callbacks for a Wi-Fi setup screen. These cover scanning, loading, listing entries,
 * connected, disconnected, stopped and done states, and errors. Connection and update callbacks
 * receive the connectivity status or Wi-Fi config alongside an optional network config.
 */
package com.bratetra.android.presenter.contract

import app.config.AppConfig
import app.config.section.NetworkConfig
import app.config.section.NightModeConfig
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.common.errors.ErrorView
import commands.connectivity.ConnectivityStatus

interface WifiView : ErrorView {
    fun showWifiConnected(status: ConnectivityStatus.StatusInfo, networkConfig: NetworkConfig?)
    fun showWifiScanning()
    fun showWifiEmpty()
    fun showWifiState(status: NightModeConfig?)
    fun showWifiLoading()
    fun showWifiError(error: AppConfig)
    fun showWifiDisconnected()
    fun showWifiDone()
    fun showLoading()
    fun showWifiEntries(entries: List<WifiEntry>)
    /**
     * Either config may be null.
     */
    fun showWifiUpdate(wificonfig: ConnectivityStatus.WifiConfig?, networkConfig: NetworkConfig?)
    fun showWifiStopped()
}
