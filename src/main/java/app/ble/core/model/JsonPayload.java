/*
 * Subclasses are serialised by a new Jackson ObjectMapper on every call. getByteSize serialises
 * again, so the length and the sent text come from separate runs. JsonIgnore keeps both getters
 * out of the JSON.
 */
package app.ble.core.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A model sent to the logger as length-prefixed JSON: getByteSize() gives the length prefix.
 */
public abstract class JsonPayload {

    @JsonIgnore
    public int getByteSize() {
        return getJsonConfig().getBytes().length;
    }

    /**
     * Any failure gives an empty string rather than being thrown.
     */
    @JsonIgnore
    public String getJsonConfig() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }
}
