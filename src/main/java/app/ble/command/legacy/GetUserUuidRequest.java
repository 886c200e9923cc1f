/*
 * The Deprecated annotation makes Java compilers warn wherever this type is still used; the pdu
 * passes through untouched.
 */
package app.ble.command.legacy;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Deprecated request type. Its decoding is inherited unchanged from LongArrayResponse.
 */
@Deprecated
public class GetUserUuidRequest extends LongArrayResponse {
    public GetUserUuidRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
