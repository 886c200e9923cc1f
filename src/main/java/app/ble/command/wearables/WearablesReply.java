/*
 * Reads the reply payload as JSON text and returns its wearables array, turning parse failures
 * into InvalidValueException.
 */
package app.ble.command.wearables;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ble.command3.CommandPacket;
import app.protocol.errors.InvalidValueException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WearablesReply extends BoundedIntResponse {

    private static final Logger log = LoggerFactory.getLogger(WearablesReply.class);

    public WearablesReply(AddressedDataUnit pdu) {
        super(pdu);
    }

    private JSONArray parseWearables(String wearablesJson) throws JSONException {
        JSONObject json = new JSONObject(wearablesJson);
        // Throws JSONException when the key is missing or is not an array, and getWearables
        // reports that as an invalid value.
        return json.getJSONArray("wearables");
    }

    public JSONArray getWearables() throws InvalidValueException {
        ByteBuffer bb = ((CommandPacket) getPacket()).getPayload();
        JSONArray wearables;
        try {
            // Decodes the whole backing array of the payload buffer with the platform default
            // charset.
            wearables = parseWearables(new String(bb.array()));
        } catch (JSONException e) {
            log.error("Unable to parse wearable");
            throw new InvalidValueException("Unable to parse wearable");
        }
        return wearables;
    }
}
