/*
 * Wraps a received packet as a BoundedIntResponse, or builds a one-byte command packet that
 * contains only the CC_UPLOAD_EVENT code for the given transaction id.
 */
package app.upload;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Implementation and parser for command code CC_UPLOAD_EVENT
 */
public class UploadEvent extends BoundedIntResponse {

    public UploadEvent(AddressedDataUnit packet) {
        super(packet);
    }

    public UploadEvent(short txId) {
        super(new CommandPacket(txId, 1));
        getPacket().getBuffer().put(CommandCode.CC_UPLOAD_EVENT.toByte(false));
    }
}
