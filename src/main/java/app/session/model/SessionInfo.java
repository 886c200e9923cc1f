package app.session.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class SessionInfo {
    @JsonProperty("sessionUuid")
    public UUID sessionUUID;

    @JsonProperty("userUuid")
    public UUID userUUID;

    @JsonProperty("startedAt")
    String startedAt;

    private SessionInfo() {
        // for serialization
    }

    public UUID getSessionUUID() {
        return sessionUUID;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public UUID getUserUUID() {
        return userUUID;
    }

    /**
     * Equal only when all three values match. This object's fields must be non-null, since each
     * comparison calls equals on them, while a null in o's matching field just gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if(this==o)
            return true;
        if(!(o instanceof SessionInfo))
            return false;
        SessionInfo si = (SessionInfo) o;
        equal = equal && this.getSessionUUID().equals(si.getSessionUUID());
        equal = equal && this.getUserUUID().equals(si.getUserUUID());
        equal = equal && this.getStartedAt().equals(si.getStartedAt());
        return equal;
    }

    /**
     * Hashes the same three values that equals compares, so equal objects give equal hashes; null
     * fields are accepted here.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSessionUUID(),getUserUUID(),getStartedAt());
    }

    public SessionInfo(UUID sessionUUID, UUID userUUID, String startedAt) {
        this.sessionUUID = sessionUUID;
        this.userUUID = userUUID;
        this.startedAt = startedAt;
    }
}
