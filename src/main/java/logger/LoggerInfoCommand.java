/*
 * Carries logger info as JSON text. The building constructor writes the command code, a 4-byte
 * length and the JSON bytes. readLoggerInfo reads a bounded length from the payload, takes that
 * many bytes and parses them as JSON into a LoggerInfo.
 */
package logger;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.bratetra.lifeblelib.util.LoggerInfo;

import java.nio.ByteBuffer;

public class LoggerInfoCommand extends BoundedIntResponse {

    public LoggerInfoCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    /**
     * use with caution since an exception could be thrown
     **/
    public LoggerInfo readLoggerInfo() throws InvalidLengthException, JsonProcessingException {
        ByteBuffer buf = ((CommandPacket) getPacket()).getPayload();
        final byte[] s = new byte[readBoundedInt(buf)];
        buf.get(s);
        // new String without a charset decodes with the platform default charset.
        return LoggerInfo.fromJsonLoggerInfo(new String(s));
    }

    public LoggerInfoCommand(short requestCode, LoggerInfo info) {
        // The 5 counts the command byte plus the 4-byte int length. The JSON bytes written below
        // are expected to match getByteSize.
        super(new CommandPacket(requestCode, 5 + info.getByteSize()));
        getPacket().getBuffer().put(CommandCode.CC_GET_LOGGER_INFO.toByte(false));
        getPacket().getBuffer().putInt(info.getByteSize());
        getPacket().getBuffer().put(info.getJsonLoggerInfo().getBytes());
    }
}
