/*
 * Describes one scenario as JSON with three fields: its UUID, a data destination and an event
 * type. The two-argument constructor leaves eventType null, so only parsed JSON or a direct field
 * write sets it. Equality and hashing use all three fields, so a scenario that has an event type
 * never equals the same scenario without one.
 */
package app.session.model;

import app.session.LoggerSession;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Objects;
import java.util.UUID;

/**
 * One scenario of a session, as the logger reports it in the current session and in scenario
 * events: where its data goes and, in an event, whether it started or stopped.
 */
public class ScenarioInfo {

    public enum Type {
        PERSISTENCE,
        STREAM_CLOUD
    }

    @JsonProperty("scenarioUuid")
    public UUID scenarioUUID;

    @JsonProperty("dataDestination")
    public Type dataDestination;

    @JsonProperty("eventType")
    public LoggerSession.Action eventType;

    /**
     * Jackson calls this no-argument constructor and then fills the public fields.
     */
    private ScenarioInfo() {
        // for serialization
    }

    public ScenarioInfo(UUID scenarioUUID, Type dataDestination) {
        this.scenarioUUID = scenarioUUID;
        this.dataDestination = dataDestination;
    }

    @JsonIgnore
    public static ScenarioInfo fromJsonString(String json) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown keys are ignored, but an unknown destination or event name in the JSON still
        // fails the read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(json, ScenarioInfo.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScenarioInfo)) return false;
        ScenarioInfo that = (ScenarioInfo) o;
        return Objects.equals(scenarioUUID, that.scenarioUUID)
                && dataDestination == that.dataDestination
                && eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scenarioUUID, dataDestination, eventType);
    }
}
