/*
 * Starts streaming by wrapping the scenario and keep-alive flag from the request parameters in a
 * ConfigPayload. The payload is sent through the shared packet manager under a fixed command code.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.ble.core.model.streaming.ConfigPayload
import app.ble.command.streaming.StreamStartCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.contract.streaming.StartStreamingContract
import com.bratetra.android.ble.entity.StartStreamingRequestParams

/**
 * Concrete command for starting streaming.
 */
class StartStreamingSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<StartStreamingRequestParams, StreamStartCommand>(packetManager), StartStreamingContract {

    override val commandCode get() = CommandCode.CC_START_STREAMING

    /**
     * A new ConfigPayload is built on every call, with the streaming scenario first and the
     * keep-alive flag second, matching its constructor order.
     */
    override fun dispatch(params: StartStreamingRequestParams) {
        packetManager.sendStartStreamingRequest(
            ConfigPayload(
                params.streamingScenario,
                params.enableKeepAlive
            )
        )
    }
}
