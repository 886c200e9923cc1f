/*
 * Builds a get-status command packet holding only the command code byte, or wraps a received unit
 * for decoding by BoundedIntResponse.
 */
package app.status;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class GetStatusRequest extends BoundedIntResponse {
    public GetStatusRequest(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    public GetStatusRequest(short seqNum) {
        super(new CommandPacket(seqNum, 1));
        getPacket().getBuffer().put(CommandCode.CC_GET_STATUS.toByte(false));
    }
}
