/*
 * Wraps a schedule entry packet. create writes the CC_SCHEDULE code, an 8-byte timestamp and a
 * 16-byte plan UUID, with no operation byte, and the getters read those values back from the
 * payload.
 */
package app.schedule;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;

public class ScheduleEntry extends BoundedIntResponse {

    public ScheduleEntry(AddressedDataUnit packet) {
        super(packet);
    }

    public static ScheduleEntry create(Long unixtime, UUID planUuid, short txId) {
        CommandPacket p = new CommandPacket(txId, 1 + 8 + 16);
        p.getBuffer().put(CommandCode.CC_SCHEDULE.toByte(false));
        p.getBuffer().putLong(unixtime);
        p.getBuffer().put(Uuid.toBytes(planUuid));
        return new ScheduleEntry(p);
    }

    public UUID getUuid() {
        // A buffer limit of one byte or less yields null; otherwise the UUID is read from payload
        // bytes 8 to 23.
        if (this.getPacket().getBuffer().limit() > 1) {
            ByteBuffer buffer = ((CommandPacket) this.getPacket()).getPayload();
            // Skip the timestamp in the buffer
            ((Buffer) buffer).position(8);
            byte[] bytes = new byte[16];
            buffer.get(bytes);
            return Uuid.fromBytes(bytes);
        }
        return null;
    }

    public Long getTime() {
        // Reads the 8-byte timestamp with getLong from the payload buffer, and returns null under
        // the same limit check as getUuid.
        if (this.getPacket().getBuffer().limit() > 1) {
            return ((CommandPacket) this.getPacket()).getPayload().getLong();
        }
        return null;
    }
}
