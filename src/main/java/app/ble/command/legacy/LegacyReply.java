package app.ble.command.legacy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

@Deprecated
public class LegacyReply extends BoundedIntResponse {
    public LegacyReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
