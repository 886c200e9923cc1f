/*
 * Builds or wraps a blood pressure data packet: the command byte, a four-byte length taken from
 * the reading's byte size, then the reading's JSON bytes.
 */
package app.protocol.bloodpressure;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.ble.core.model.bloodpressure.BloodPressureReading;
import app.serial.AddressedDataUnit;

public class BloodPressureData extends BoundedIntResponse {

    public BloodPressureData(AddressedDataUnit adu) {
        super(adu);
    }

    public BloodPressureData(short seq, BloodPressureReading reading) {
        // The 5 extra bytes cover the command byte and the four-byte length written ahead of the
        // JSON.
        super(new CommandPacket(seq, reading.getByteSize() + 5));

        getPacket().getBuffer().put(CommandCode.CC_BLOOD_PRESSURE_DATA.toByte(false));
        getPacket().getBuffer().putInt(reading.getByteSize());
        getPacket().getBuffer().put(reading.toJson().getBytes());
    }
}
