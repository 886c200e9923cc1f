/*
 * Jackson writes uuid in its standard string form under the key uuid; a null uuid is written as
 * null.
 */
package app.ble.core.model.keepalive;

import app.ble.core.model.JsonPayload;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * Keep-alive for the stream running under one UUID, sent as JSON.
 */
public class KeepAliveConfig extends JsonPayload {
    @JsonProperty
    public UUID uuid;

    public KeepAliveConfig(UUID uuid) {
        this.uuid = uuid;
    }
}
