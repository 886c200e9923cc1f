/*
 * Builds a get-upload-status command packet holding only the command code byte, or wraps a
 * received unit for decoding by BoundedIntResponse.
 */
package app.uploads;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class GetUploadStatusRequest extends BoundedIntResponse {
    public GetUploadStatusRequest(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    public GetUploadStatusRequest(short seqNum) {
        // The size is 1 because the request carries no arguments, only the command code written
        // below.
        super(new CommandPacket(seqNum, 1));
        getPacket().getBuffer().put(CommandCode.CC_GET_UPLOAD_STATUS.toByte(false));
    }
}
