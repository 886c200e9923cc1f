package app.ble.core.model.streaming;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

/**
 * Start-streaming config, sent as JSON: the scenario to stream and whether keep-alives follow.
 */
public class ConfigPayload {
    @JsonProperty
    public UUID scenario;
    @JsonProperty
    public Boolean keepAlive;

    public ConfigPayload(UUID scenario, Boolean keepAlive) {
        this.scenario = scenario;
        this.keepAlive = keepAlive;
    }

    @JsonIgnore
    public int getByteSize() {
        return getJsonConfig().getBytes().length;
    }

    @JsonIgnore
    public String getJsonConfig() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }
}
