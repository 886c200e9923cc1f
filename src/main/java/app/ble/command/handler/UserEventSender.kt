/*
 * Writes a user event by sending the activity type and status from the request parameters through
 * the shared packet manager under a fixed command code.
 */
package app.ble.command.handler

import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.userEvent.UserEventContract
import app.ble.command2.BleCommand
import app.useractivity.UserEventPayload
import com.bratetra.android.ble.entity.UserEventRequestParams

/**
 * Concrete command for writing the UserEvent.
 */
class UserEventSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<UserEventRequestParams, UserEventPayload>(packetManager), UserEventContract {

    override val commandCode get() = CommandCode.CC_USER_EVENT

    /**
     * The type is passed first and the status second; both are read from params when the call
     * runs.
     */
    public override fun dispatch(params: UserEventRequestParams) {
        packetManager.sendUserEventRequest(params.activityType, params.activityStatus)
    }
}
