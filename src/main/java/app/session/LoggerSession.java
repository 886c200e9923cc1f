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

public class Session2 {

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

        public Session2 build() {
            Session2 session = new Session2();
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

    public enum Action2 {
        START, STOP
    }

    @JsonIgnore
    public static Session2 fromJsonString(final String JSON) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown keys are skipped, and missing keys leave fields null, trigger included.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(JSON, Session2.class);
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
        if (!(o instanceof Session2)) return false;
        final Session2 session2 = (Session2) o;
        // == is exact for enum constants. Scenarios compare element by element in list order.
        return getTrigger() == session2.getTrigger()
                && Objects.equals(getExam(), session2.getExam())
                && Objects.equals(getExperience(), session2.getExperience())
                && Objects.equals(getScenarios(), session2.getScenarios())
                && Objects.equals(getSessionMeta(), session2.getSessionMeta());
    }
    /**
     * Gives the byte length in the platform default charset, or 0 when serialization fails.
     */
    @JsonIgnore
    public int getByteSize() {
        return toJsonString().getBytes().length;
    }

    /**
     * Uses the same fields as equals, so keep the two in step.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTrigger(), getExam(), getExperience(), getScenarios(), getSessionMeta());
    }

    @JsonIgnore
    public String toJsonString() {
        try {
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
    private Session2() {
    }
}
