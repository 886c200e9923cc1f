package app.ble.command.legacy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

@Deprecated
public class LegacyEvent extends BoundedIntResponse {
    public LegacyEvent(AddressedDataUnit pdu) {
        super(pdu);
    }
}
