/*
 * Wraps a received packet as a LongArrayResponse and adds no behaviour of its own.
 */
package app.schedule;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ScheduleBaseCommand extends LongArrayResponse {

    public ScheduleBaseCommand(AddressedDataUnit packet) {
        super(packet);
    }
}
