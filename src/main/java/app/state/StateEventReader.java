/*
 * Decodes a state event payload. Byte 0 is a LoggerStatus; when it is RUNNING, a 4-byte length
 * follows, then that many bytes of JSON, which are parsed into a LoggerSession.
 */
package app.state;

import app.ble.command3.CommandPacket;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import app.session.LoggerSession;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.bratetra.lifeblelib.util.LoggerStatus;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class StateEventReader extends BoundedIntResponse {

    public StateEventReader(AddressedDataUnit packet) {
        super(packet);
    }

    /**
     * Maps the status byte read from the payload through LoggerStatus.fromByte.
     */
    public LoggerStatus getStatus() {
        ByteBuffer buffer = ((CommandPacket)getPacket()).getPayload();
        byte byte0 = buffer.get();
        return LoggerStatus.fromByte(byte0);
    }

    public LoggerSession readState() throws JsonProcessingException {
        LoggerStatus status = getStatus();
        if (status == LoggerStatus.RUNNING) {
            ByteBuffer buffer = ((CommandPacket)getPacket()).getPayload();
            // Skip the status byte
            ((Buffer) buffer).position(1);
            // A negative length, or one larger than the bytes left, throws
            // BufferUnderflowException before the array is allocated; for example, a length of 10
            // with 6 bytes remaining fails.
            int ieSessionSize = buffer.getInt();
            if (ieSessionSize < 0 || ieSessionSize > buffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] bytes = new byte[ieSessionSize];
            buffer.get(bytes);
            // The bytes are decoded with the platform default charset.
            String jsonState = new String(bytes);
            return LoggerSession.fromJsonString(jsonState);
        } else {
            return null;
        }
    }
}
