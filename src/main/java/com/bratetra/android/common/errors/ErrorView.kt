package com.bratetra.android.common.errors

import com.bratetra.android.ble.entity.LoggerBLEDevice

internal interface ErrorView {
    fun hideLoading()

    fun showDevice(device: LoggerBLEDevice)

    /**
     * retryable defaults to false and callback to null, so callers may pass only the error.
     */
    fun showBleError(error: d.f.a.a.h.b, retryable: Boolean = false, callback: (() -> Unit)? = null)

    fun showRetryDialog(callback: () -> Unit)

    /**
     * callback is optional and defaults to null.
     */
    fun showCloudResponseError(error: Throwable, callback: (() -> Unit)? = null)

    fun logError(e: Throwable)

    fun showCloudStatus(status: d.f.c.e.a.d.a.c.n.b)

    fun isBleAvailable(): Boolean

    fun showGenericError(error: Throwable, callback: (() -> Unit)? = null)
}
