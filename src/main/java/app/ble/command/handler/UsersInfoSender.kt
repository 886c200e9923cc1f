/*
 * Clears user information through the shared packet manager under the same command code as
 * UsersInfoRequestSender, so only the request that is sent tells the two apart.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.userinfo.UserInfo
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.usersInfo.UsersInfoContract

/**
 * Concrete command that sends the clear users information request.
 */
class UsersInfoSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, UserInfo>(packetManager), UsersInfoContract {

    override val commandCode get() = CommandCode.CC_USERS_INFO

    /**
     * The clear request carries no arguments, so it never names a particular user.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendClearUsersInfoRequest()
    }
}
