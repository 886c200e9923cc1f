/*
 * Builds a get-sessions command packet from a scope byte and an optional UUID, and defines the
 * scope values with conversion to and from their wire byte. A received unit can instead be wrapped
 * for decoding by BoundedIntResponse.
 */
package app.sessions;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GetSessionsRequest extends BoundedIntResponse {
    public GetSessionsRequest(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    public GetSessionsRequest(SessionScope scope, UUID uuid, short seqNum) {
        // command code + scope + optional 16-byte UUID
        super(new CommandPacket(seqNum, 1 + 1 + (uuid == null ? 0 : 16)));
        getPacket().getBuffer().put(CommandCode.CC_GET_SESSIONS.toByte(false));
        // The scope must be non-null, because its toByte value is written directly after the
        // command code.
        getPacket().getBuffer().put(scope.toByte());
        // A null UUID adds nothing, which matches the 2-byte size chosen above, and a non-null
        // UUID adds 16 bytes, for 18 in total.
        if (uuid != null) {
            getPacket().getBuffer().put(Uuid.toBytes(uuid));
        }
    }

    public enum SessionScope {
        ALL((byte) 0),
        USER((byte) 1),
        SESSION((byte) 2);

        private byte byteValue;
        /**
         * The reverse map from wire byte to scope is filled once, in the static block, from every
         * constant's toByte value.
         */
        private static final Map<Byte, SessionScope> lookup = new HashMap<Byte, SessionScope>();

        static {
            for (SessionScope in : EnumSet.allOf(SessionScope.class))
                lookup.put(in.toByte(), in);
        }

        private SessionScope(byte byteValue) {
            this.byteValue = byteValue;
        }

        /**
         * Any byte without a constant, such as 3, has no entry in the map, so the result is null.
         */
        public static SessionScope fromByte(byte value) {
            return lookup.get(value);
        }

        public byte toByte() {
            return byteValue;
        }
    }
}
