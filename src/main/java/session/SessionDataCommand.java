/*
 * Carries a logger session as JSON text. The building constructor writes the command code, a
 * 4-byte length and the JSON bytes. readSessionData reads that length back from the payload,
 * checks it against what remains, then parses the bytes into a LoggerSession.
 */
package session;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import app.session.LoggerSession;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class SessionDataCommand extends BoundedIntResponse {

    public SessionDataCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public LoggerSession readSessionData() throws JsonProcessingException {
        ByteBuffer buf = ((CommandPacket) getPacket()).getPayload();

        // The length arrives as a raw int, so a negative or too-large value is rejected before the
        // array is allocated. For example, len 50 with 20 bytes remaining throws
        // BufferUnderflowException.
        int len = buf.getInt();
        if (len < 0 || len > buf.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] s = new byte[len];
        buf.get(s);

        return LoggerSession.fromJsonString(new String(s));
    }

    public SessionDataCommand(LoggerSession s, short requestCode) {
        // The 5 is the command byte plus the 4-byte length field.
        super(new CommandPacket(requestCode, 5 + s.getByteSize()));
        getPacket().getBuffer().put(CommandCode.CC_GET_CURRENT_SESSION.toByte(false));
        getPacket().getBuffer().putInt(s.getByteSize());
        getPacket().getBuffer().put(s.toJsonString().getBytes());
    }
}
