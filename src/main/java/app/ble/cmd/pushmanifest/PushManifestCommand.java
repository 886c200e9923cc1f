/*
 * Builds the push-manifest command from a manifest kind and a named zip, or wraps a received
 * addressed data unit. ManifestKind maps each kind to the single wire byte written after the
 * command code.
 */
package app.ble.cmd.pushmanifest;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.FileUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class PushManifestCommand extends BoundedIntResponse {

    //an  alias class for FileUtils.FileZip which holds byte[] data and a String name
    public static class ManifestZip extends FileUtils.FileZip {
    }


    //ManifestPush types enumerator
    public enum ManifestKind {
        SSN((byte)0),
        EXP((byte)1);


        /**
         * Filled once in the static block below; fromByte returns null for a byte that matches no
         * kind, such as 2.
         */
        private static final Map<Byte, ManifestKind> lookup = new HashMap<Byte, ManifestKind>();
        static {
            for (ManifestKind c  : EnumSet.allOf(ManifestKind.class))
            {
                lookup.put(c.toByte(), c);
            }
        }
        private byte byteValue;
        private ManifestKind(byte v) {
            byteValue = v;

        }
        public static ManifestKind fromByte(byte v) {
            return lookup.get(v);
        }
        public byte toByte() {
            return byteValue;
        }

    }


    public PushManifestCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_PUSH_MANIFEST command
     */
    // type;  data_len; data | name_len; name
    public PushManifestCommand(ManifestKind kind, ManifestZip zip, short uncounter)
    {
        // Capacity adds the code and kind bytes to zip.size(); the body then writes the data
        // length, the data, the name length and the name, in that order.
        super(new CommandPacket(uncounter, 1+1+ zip.size()));
        getPacket().getBuffer().put((CommandCode.CC_PUSH_MANIFEST).toByte(false));
        getPacket().getBuffer().put(kind.toByte());
        getPacket().getBuffer().putInt(zip.getData().length);
        getPacket().getBuffer().put(zip.getData());
        // getBytes() encodes the name with the platform default charset, and the byte count is
        // written, not the character count.
        getPacket().getBuffer().putInt(zip.getName().getBytes().length);
        getPacket().getBuffer().put(zip.getName().getBytes());
    }

}
