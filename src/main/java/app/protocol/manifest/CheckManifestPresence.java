/*
 * Builds a two-byte presence check, the command byte then the manifest kind byte, or wraps a
 * received unit; ManifestKind maps kinds to wire bytes 0 and 1 and back.
 */
package app.protocol.manifest;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Initial Intent for checking present manifests.
 *
 */

public class CheckManifestPresence extends BoundedIntResponse {

    public CheckManifestPresence(AddressedDataUnit adu) {
        super(adu);
    }

    public CheckManifestPresence(ManifestKind kind,
                                 short seq) {
        super(new CommandPacket(seq, 2));

        getPacket().getBuffer().put(CommandCode.CC_CHECK_MANIFEST_PRESENCE.toByte(false));

        getPacket().getBuffer().put(kind.toByte());
    }

    public enum ManifestKind {
        SSN((byte) 0),
        EXP((byte) 1);

        private byte byteValue;
        private static final Map<Byte, ManifestKind> lookup = new HashMap<>();

        static {
            // Fills the reverse map once at class load, after all constants are built, so fromByte
            // works from its first call.
            for (ManifestKind s : EnumSet.allOf(ManifestKind.class)) {
                lookup.put(s.toByte(), s);
            }
        }

        ManifestKind(byte b) {
            this.byteValue = b;
        }

        /**
         * Gives null for any byte other than 0 or 1.
         */
        public static ManifestKind fromByte(byte b) {
            return lookup.get(b);
        }

        public byte toByte() {
            return byteValue;
        }
    }
}
