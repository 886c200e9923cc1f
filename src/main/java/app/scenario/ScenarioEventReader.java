package app.scenario;

import app.ble.command3.CommandPacket;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import app.session.model.ScenarioInfo;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.nio.ByteBuffer;

public class ScenarioEventReader extends BoundedIntResponse {

    public ScenarioEventReader(AddressedDataUnit packet) {
        super(packet);
    }

    /**
     * The byte count comes from readBoundedInt. That many bytes are decoded with the platform
     * default charset and parsed as JSON.
     */
    public ScenarioInfo readScenario() throws InvalidLengthException, JsonProcessingException {
        ByteBuffer buffer = ((CommandPacket)getPacket()).getPayload();
        int bytesAvailable = readBoundedInt(buffer);
        byte[] bytes = new byte[bytesAvailable];
        buffer.get(bytes);
        String jsonScenario = new String(bytes);
        return ScenarioInfo.fromJsonString(jsonScenario);
    }
}
