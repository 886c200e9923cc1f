/*
 * Serialises to an object with the keys scenario and keepAlive; keepAlive is a boxed Boolean, so
 * passing null writes null rather than false.
 */
package app.ble.core.model.streaming;

import app.ble.core.model.JsonPayload;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * Start-streaming config, sent as JSON: the scenario to stream and whether keep-alives follow.
 */
public class ConfigPayload extends JsonPayload {
    @JsonProperty
    public UUID scenario;
    @JsonProperty
    public Boolean keepAlive;

    public ConfigPayload(UUID scenario, Boolean keepAlive) {
        this.scenario = scenario;
        this.keepAlive = keepAlive;
    }
}
