/*
 * Wraps a received addressed data unit as a long-array response, adding nothing.
 */
package logger;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class LoggerCommand extends LongArrayResponse {

    public LoggerCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
