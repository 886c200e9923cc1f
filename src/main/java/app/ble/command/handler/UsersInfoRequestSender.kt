/*
 * Requests user information through the shared packet manager. It shares its command code with
 * UsersInfoSender; the two differ only in which request dispatch sends.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.userinfo.UserInfo
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.usersInfo.UsersInfoContract

/**
 * Concrete command for requesting the users information.
 */
class UsersInfoRequestSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, UserInfo>(packetManager), UsersInfoContract {

    override val commandCode get() = CommandCode.CC_USERS_INFO

    /**
     * This class sends the get request with no arguments.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetUsersInfoRequest()
    }
}
