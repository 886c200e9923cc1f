/*
 * Declares the callbacks a presenter uses to drive a logger list screen. They cover loading and
 * scan progress, and adding, updating, removing or clearing entries. They also show a logger's
 * config, result, data, detail, link, readiness or errors. Implementers also take ErrorView's
 * callbacks.
 */
package com.bratetra.android.presenter.contract

import com.bratetra.android.common.entity.LoggerItem
import com.bratetra.android.common.errors.ErrorView
import commands.config.ConfigResponse
import java.util.UUID
import session.SessionDataCommand

interface LoggerView : ErrorView {

    fun showLoading()

    fun resetLoggerList()

    fun showLoggerStarted(logger: LoggerItem)

    fun addLoggerToList(logger: LoggerItem)

    fun showLoggerUpdated(logger: LoggerItem)

    fun showLoggerConfig(logger: LoggerItem, name : String, streamType: String, start: Boolean)

    fun showLoggerResult(logger: LoggerItem, result: ConfigResponse)

    fun showScanStarted()
    fun showScanFinished()
    fun onFinish()
    fun showLoggerError(logger: LoggerItem)
    fun showLoggerReady(logger: LoggerItem)
    fun showLoggerData(logger: LoggerItem, data: SessionDataCommand, linkedActivityUuid: UUID?)

    fun showLoggerDetail(logger: LoggerItem, sessionUuid: UUID?)

    fun showDeviceConnectionError()
    fun showRunning(isRunning: Boolean)

    /**
     * Both the session UUID and the token are nullable, so the view must handle either being
     * absent.
     */
    fun showLoggerLink(logger: LoggerItem, sessionUuid: UUID?, sessionToken: UUID?)
    fun showNoLoggers()
    fun showLoggerRemoved(logger: LoggerItem)


}
