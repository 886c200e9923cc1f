/*
 * Builds a two-byte delete request, the command byte then the scope byte, or wraps a received
 * unit; DeleteScope maps scopes to their wire bytes and back through a lookup map filled once at
 * class load.
 */
package app.protocol.filedelete;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Request with option to delete all files or just
 * uploaded files.
 *
 */
public class FileDelete extends BoundedIntResponse {
    public FileDelete(AddressedDataUnit adu) {
        super(adu);
    }

    public FileDelete(DeleteScope scope, short seq) {
        super(new CommandPacket(seq, 2));
        getPacket().getBuffer().put(CommandCode.CC_DELETE_FILES.toByte(false));
        getPacket().getBuffer().put(scope.toByte());
    }

    public enum DeleteScope {
        ALL((byte) 0),
        UPLOADED((byte) 1);

        private byte byteValue;
        private static final Map<Byte, DeleteScope> lookup = new HashMap<>();

        static {
            for (DeleteScope s : EnumSet.allOf(DeleteScope.class)) {
                lookup.put(s.toByte(), s);
            }
        }

        DeleteScope(byte b) {
            this.byteValue = b;
        }

        /**
         * Returns null for a byte with no scope, such as 2, because the map only holds 0 and 1.
         */
        public static DeleteScope fromByte(byte b) {
            return lookup.get(b);
        }

        public byte toByte() {
            return byteValue;
        }
    }
}
