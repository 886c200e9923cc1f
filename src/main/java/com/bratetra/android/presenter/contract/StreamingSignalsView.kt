/*
 * Declares what a streaming signals screen shows: streaming start, the session, incoming metrics
 * and raw data, connection status, and several kinds of error. Optional parameters default to null
 * or false, so callers can report a status without a result or error.
 */
package com.bratetra.android.presenter.contract

import app.connection.state.ConnectionState
import com.bratetra.android.cloud.entity.ActivitySummary
import com.bratetra.android.cloud.entity.StreamingMetric
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.websocketclient.entity.RawDataMessage

interface StreamingSignalsView : ErrorView {
    fun showStreamingStarted()

    fun displaySession()

    fun showGenericConnectivityError()

    fun showLoggerError()

    fun onMetricsReceived(messages: List<StreamingMetric>)

    fun updateConnectionStatus(status: ConnectionState, error: Throwable? = null)

    fun showPhoneError()

    fun showStreamError(isUnauthorized: Boolean = false)

    fun onRefreshSession(status: SessionStatus, result: ActivitySummary? = null, error: Throwable? = null)

    fun showRawData(data: List<RawDataMessage>)
}
