/*
 * Wraps a received addressed data unit as a long-array response without further parsing.
 */
package app.ble.command.streaming;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StreamCommand extends LongArrayResponse {
    public StreamCommand(AddressedDataUnit pdu) {
        super(pdu);
    }
}
