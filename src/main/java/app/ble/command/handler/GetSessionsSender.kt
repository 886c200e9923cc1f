/*
 * Requests sessions through the shared packet manager under a fixed command code. The session
 * filter and session UUID are taken from the request parameters.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getSessions.GetSessionsContract
import app.sessions.SessionsResponse
import com.bratetra.android.ble.entity.SessionRequestParams

/**
 * Concrete command for requesting sessions.
 */
class GetSessionsSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<SessionRequestParams, SessionsResponse>(packetManager), GetSessionsContract {

    override val commandCode get() = CommandCode.CC_GET_SESSIONS

    /**
     * The filter is passed first and the UUID second; swapping them here would change the
     * request's meaning.
     */
    override fun dispatch(params: SessionRequestParams) {
        packetManager.sendGetSessionsRequest(params.sessionFilter, params.sessionUuid)
    }
}
