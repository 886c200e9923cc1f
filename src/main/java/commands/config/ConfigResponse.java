/*
 * Carries the device configuration as length-prefixed JSON text. The outgoing constructor writes
 * the CC_GET_CONFIG code, a four-byte length and the JSON bytes. getConfig reads the length and
 * text back from the payload and passes the string to AppConfig.fromJson.
 */
package commands.config;

import app.ble.command3.CommandPacket;
import app.config.AppConfig;
import app.protocol.CommandCode;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.nio.ByteBuffer;

import org.json.JSONException;

public class ConfigResponse extends BoundedIntResponse {

    public ConfigResponse(AddressedDataUnit command) {
        super(command);
    }

    public AppConfig getConfig() throws JSONException, InvalidLengthException, JsonProcessingException {
        ByteBuffer payload = ((CommandPacket) this.getPacket()).getPayload();
        // The length prefix comes through the inherited readBoundedInt, and the array is then
        // filled from the payload's current position.
        int length = readBoundedInt(payload);
        byte[] string = new byte[length];
        payload.get(string);
        // new String decodes with the platform default charset, the same one getBytes uses when
        // encoding.
        return AppConfig.fromJson(new String(string));
    }

    public ConfigResponse(short id, AppConfig config) {
        super(new CommandPacket(id, 1 + Integer.BYTES + config.getByteSize()));
        this.getPacket().getBuffer().put(CommandCode.CC_GET_CONFIG.toByte(false));
        this.getPacket().getBuffer().putInt(config.getByteSize());
        this.getPacket().getBuffer().put(config.getJsonConfig().getBytes());
    }
}
