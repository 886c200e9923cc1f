/*
 * Wraps a received blood pressure unit, or builds an outgoing packet holding only the blood
 * pressure command byte, which is why the size passed is 1.
 */
package app.protocol.bloodpressure;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class BloodPressureCommand extends BoundedIntResponse {

    public BloodPressureCommand(AddressedDataUnit adu) {
        super(adu);
    }

    public BloodPressureCommand(short seq) {
        super(new CommandPacket(seq, 1));

        getPacket().getBuffer().put(CommandCode.CC_BLOOD_PRESSURE_DATA.toByte(false));
    }
}
