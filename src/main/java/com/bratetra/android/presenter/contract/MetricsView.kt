/*
 * Declares callbacks for a metrics screen: a session list, a waiting dialog, loading, and upload,
 * connectivity or status updates, where upload and connectivity statuses may be null.
 */
package com.bratetra.android.presenter.contract

import com.bratetra.android.common.errors.ErrorView
import commands.connectivity.ConnectivityStatus
import app.sessions.SessionsResponse
import app.status.StatusResponse
import app.uploads.UploadStatusResponse

interface MetricsView : ErrorView {
    fun showMetricList(streamTypes: List<SessionsResponse.SessionInfo>)
    fun showWaitingDialog()
    fun showMetricData(status: UploadStatusResponse?)
    fun onLoading()
    fun showMetric(status: ConnectivityStatus?)
    fun showMetricUpdate(status: StatusResponse)
}
