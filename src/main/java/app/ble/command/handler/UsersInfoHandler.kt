/*
 * Sends an organization user group list to the packet manager as a set-users-info request,
 * registered under CC_USERS_INFO and typed to UserInfo replies.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.userinfo.UserInfo
import app.organization.model.OrganizationUserGroupList
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.usersinfo.UsersInfoListener

class UsersInfoHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<OrganizationUserGroupList, UserInfo>(packetManager), UsersInfoListener {
    override fun dispatch(input: OrganizationUserGroupList) {
        packetManager.sendSetUsersInfoRequest(input)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_USERS_INFO
}
