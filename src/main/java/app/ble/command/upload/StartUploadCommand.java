/*
 * Builds or wraps a start-upload packet: command code, network UUID, upload scope byte and, when
 * given, a session UUID. UploadScope maps each scope to its wire byte and back.
 */
package app.ble.command.upload;

import com.bratetra.lifeblelib.util.Uuid;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StartUploadCommand extends BoundedIntResponse {

    public enum UploadScope {
        ALL((byte) 0x00),
        USER((byte) 0x01),
        SESSION((byte) 0x02);

        private byte byteValue;


        UploadScope(byte byteValue) {
            this.byteValue = byteValue;
        }

        public byte toByte() {
            return this.byteValue;
        }

        /**
         * Declared before the static block so the map already exists when the block fills it;
         * fromByte returns null for a byte that matches no scope.
         */
        private static final Map<Byte, UploadScope> lookup = new HashMap<>();

        static {
            for (UploadScope d : EnumSet.allOf(UploadScope.class))
                lookup.put(d.toByte(), d);
        }

        public static UploadScope fromByte(byte type) {
            return lookup.get(type);
        }

    }

    public StartUploadCommand(AddressedDataUnit pdu) {
        super(pdu);
    }

    public StartUploadCommand(@Deprecated UUID networkUuid, UploadScope scope, UUID sessionUuid, short commandCounter) {
        // Reserves 16 bytes per UUID. With a session UUID the packet is 34 bytes; without one it
        // is 18, and the session field is simply left out.
        super(new CommandPacket(commandCounter, 1 + 16 + 1 + (sessionUuid == null ? 0 : 16)));
        getPacket().getBuffer().put(CommandCode.CC_START_UPLOAD.toByte(false));
        getPacket().getBuffer().put(Uuid.toBytes(networkUuid));
        getPacket().getBuffer().put(scope.toByte());
        if (sessionUuid != null) {
            getPacket().getBuffer().put(Uuid.toBytes(sessionUuid));
        }
    }
}
