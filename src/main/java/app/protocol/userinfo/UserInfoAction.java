/*
 * Builds user-info requests that share the command code with UserInfo but put an action byte
 * second: clear and get stop there, while set adds the length and JSON of the group list.
 */
package app.protocol.userinfo;

import app.ble.command3.CommandPacket;
import app.organization.model.OrganizationUserGroupList;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import com.bratetra.lifeblelib.util.Action;

public class UserInfoAction extends BoundedIntResponse {
    public UserInfoAction(AddressedDataUnit adu) {
        super(adu);
    }

    /**
     * Each factory fills the packet first and then hands it to the wrapping constructor.
     */
    public static UserInfoAction clearUsers(short seq) {
        final CommandPacket p = new CommandPacket(seq, 2);

        p.getBuffer().put(CommandCode.CC_USERS_INFO.toByte(false));

        p.getBuffer().put(Action.CLEAR.toByte());

        return new UserInfoAction(p);
    }

    public static UserInfoAction getUsers(short seq) {

        final CommandPacket p = new CommandPacket(seq, 2);

        p.getBuffer().put(CommandCode.CC_USERS_INFO.toByte(false));

        p.getBuffer().put(Action.GET.toByte());

        return new UserInfoAction(p);
    }

    public static UserInfoAction setUsers(OrganizationUserGroupList o, short seq) {

        // The 6 covers the command byte, the action byte and the four-byte length ahead of the
        // JSON.
        final CommandPacket p = new CommandPacket(seq, o.getByteSize() + 6);

        p.getBuffer().put(CommandCode.CC_USERS_INFO.toByte(false));
        p.getBuffer().put(Action.SET.toByte());
        p.getBuffer().putInt(o.getByteSize());
        p.getBuffer().put(o.toJson().getBytes());

        return new UserInfoAction(p);
    }

}
