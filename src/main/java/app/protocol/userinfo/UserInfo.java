/*
 * Carries user group data as JSON: create writes the command byte, a four-byte length and the JSON
 * bytes, and getInfo reads a length and that many bytes from the payload and parses them.
 */
package app.protocol.userinfo;

import app.ble.command3.CommandPacket;
import app.organization.model.OrganizationUserGroupList;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class UserInfo extends BoundedIntResponse {

    public UserInfo(AddressedDataUnit adu) {
        super(adu);
    }

    public static UserInfo create(OrganizationUserGroupList o, short seq) {

        final CommandPacket p = new CommandPacket(seq, o.getByteSize() + 5);

        p.getBuffer().put(CommandCode.CC_USERS_INFO.toByte(false));

        p.getBuffer().putInt(o.getByteSize());

        p.getBuffer().put(o.toJson().getBytes());

        return new UserInfo(p);
    }

    public OrganizationUserGroupList getInfo() throws JsonProcessingException {
        OrganizationUserGroupList orgNullable = null;

        final CommandPacket p = (CommandPacket) getPacket();

        final ByteBuffer buffer = p.getPayload();

        // An empty payload yields null; one holding fewer than four bytes makes getInt throw
        // BufferUnderflowException.
        if (buffer.hasRemaining()) {
            final int size = buffer.getInt();
            // The size is checked against the bytes left so a false length fails before the array
            // is allocated.
            if (size < 0 || size > buffer.remaining()) {
                throw new BufferUnderflowException();
            }
            final byte[] userByteArray = new byte[size];
            buffer.get(userByteArray);
            // Decoded with the platform default charset, matching the getBytes call in create.
            final String userJson = new String(userByteArray);
            orgNullable = OrganizationUserGroupList.fromJson(userJson);
        }

        return orgNullable;
    }
}
