package com.bratetra.android.common.errors

import app.ble.client.CommandException
import app.status.StatusResponse
import com.bratetra.android.ble.entity.LoggerBLEDevice

interface ErrorView {
    fun hideLoading()

    fun showDevice(device: LoggerBLEDevice)

    /**
     * retryable defaults to false and action to null, so callers may pass only the error.
     */
    fun showBleError(error: CommandException, retryable: Boolean = false, action: (() -> Unit)? = null)

    fun showRetryDialog(action: (() -> Unit)?)

    /**
     * action is optional and defaults to null.
     */
    fun showCloudResponseError(error: Throwable, action: (() -> Unit)? = null)

    fun logError(e: Throwable)

    fun showCloudStatus(status: StatusResponse)

    fun isBleAvailable(): Boolean

    fun showGenericError(error: Throwable, action: (() -> Unit)? = null)
}
