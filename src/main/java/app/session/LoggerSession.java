/*
 * Models a logging session as JSON: its trigger, two UUIDs, a list of scenarios and session
 * metadata. Code builds one through Builder. Text becomes a session through fromJsonString and is
 * written back through toJsonString, each with a fresh ObjectMapper. equals and hashCode cover all
 * five fields, so two sessions parsed from the same JSON compare equal as far as ScenarioInfo and
 * SessionInfo equality allow.
 */
package app.session;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.session.model.ScenarioInfo;
import app.session.model.SessionInfo;

public class LoggerSession {

    @JsonProperty("trigger")
    public Trigger trigger;

    @JsonProperty("exam")
    public UUID exam;
    @JsonProperty("experience")
    public UUID experience;
    @JsonProperty("scenarios")
    public List<ScenarioInfo> scenarios;
    @JsonProperty("sessionMeta")
    public SessionInfo sessionMeta;

    /**
     * trigger is fixed at construction and other fields default to null. The setters return void,
     * so calls cannot be chained.
     */
    public static class Builder {
        private UUID exam;
        private UUID experience;
        private List<ScenarioInfo> scenarios;
        private final Trigger trigger;
        private SessionInfo sessionMeta;

        public Builder(final Trigger trigger) {
            this.trigger = trigger;
        }

        /**
         * Each call makes a new session, but the scenarios list is shared by reference between the
         * Builder and every session it builds.
         */
        public LoggerSession build() {
            LoggerSession session = new LoggerSession();
            session.trigger = trigger;
            session.exam = exam;
            session.experience = experience;
            session.scenarios = scenarios;
            session.sessionMeta = sessionMeta;
            return session;
        }

        public void setExam(UUID exam) {
            this.exam = exam;
        }

        public void setExperience(UUID experience) {
            this.experience = experience;
        }

        public void setScenarios(List<ScenarioInfo> scenarios) {
            this.scenarios = scenarios;
        }

        public void setSessionMeta(SessionInfo sessionMeta) {
            this.sessionMeta = sessionMeta;
        }
    }
    /**
     * Jackson writes these constants by name. Renaming or removing one makes older payloads fail
     * to parse, because FAIL_ON_UNKNOWN_PROPERTIES does not cover enum values.
     */
    public enum Trigger {
        /**
         * UNKNOWN is an ordinary constant; a JSON object without a trigger key gives null here,
         * not UNKNOWN.
         */
        UNKNOWN,
        BLE_REQUEST,
        AUTO,
        SCHEDULE,
        PLAYBACK,
        PAUSE,
        RESUME,
        GARMENT_PLUG,
        GARMENT_UNPLUG,
        MULTISESSION,
        SHUTDOWN,
        LOW_BATTERY,
        LOW_STORAGE,
        SN_ERROR,
        ERROR,
        PAUSE_TIMEOUT
    }

    /**
     * Used as the event type of a ScenarioInfo.
     */
    public enum Action {
        START, STOP
    }

    @JsonIgnore
    public static LoggerSession fromJsonString(final String JSON) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        // This inclusion setting affects only writing, so it changes nothing about this read.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown keys are skipped, and missing keys leave fields null, trigger included.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Example: {"trigger":"AUTO"} gives a session with trigger AUTO and every other field
        // null.
        return mapper.readValue(JSON, LoggerSession.class);
    }

    public UUID getExam() {
        return exam;
    }

    public UUID getExperience() {
        return experience;
    }

    public List<ScenarioInfo> getScenarios() {
        return scenarios;
    }

    public SessionInfo getSessionMeta() {
        return sessionMeta;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoggerSession)) return false;
        final LoggerSession session = (LoggerSession) o;
        // == is exact for enum constants. Scenarios compare element by element in list order.
        return getTrigger() == session.getTrigger()
                && Objects.equals(getExam(), session.getExam())
                && Objects.equals(getExperience(), session.getExperience())
                && Objects.equals(getScenarios(), session.getScenarios())
                && Objects.equals(getSessionMeta(), session.getSessionMeta());
    }
    /**
     * Gives the byte length in the platform default charset, or 0 when serialization fails.
     */
    @JsonIgnore
    public int getByteSize() {
        // The session is serialized again on every call; the size is never cached.
        return toJsonString().getBytes().length;
    }

    /**
     * Uses the same fields as equals, so keep the two in step.
     */
    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a session parsed from sparse JSON still hashes.
        return Objects.hash(getTrigger(), getExam(), getExperience(), getScenarios(), getSessionMeta());
    }

    @JsonIgnore
    public String toJsonString() {
        try {
            // A fresh mapper is used per call, with defaults apart from NON_NULL, so null fields
            // are left out and not written as null: a session with only trigger AUTO gives
            // {"trigger":"AUTO"}.
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            return mapper.writeValueAsString(this);
        } catch (Exception e) {
            // Failures are swallowed and reported as an empty string.
            return "";
        }
    }

    /**
     * Private, so instances come only from the Builder or from Jackson.
     */
    private LoggerSession() {
    }
}
