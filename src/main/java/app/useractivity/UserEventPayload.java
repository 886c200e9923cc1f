/*
 * Wraps a received packet as a BoundedIntResponse and adds nothing beyond that class.
 */
package app.useractivity;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class UserEventPayload extends BoundedIntResponse {

    public UserEventPayload(AddressedDataUnit packet) {
        super(packet);
    }
}
