package app.ble.core.model.keepalive;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

/**
 * Keep-alive for the stream running under one UUID, sent as JSON.
 */
public class KeepAliveConfig {
    @JsonProperty
    public UUID uuid;

    public KeepAliveConfig(UUID uuid) {
        this.uuid = uuid;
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
