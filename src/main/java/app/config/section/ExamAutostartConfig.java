/*
 * Pairs an enabled flag with an exam UUID. Jackson rejects exam text that is not a valid UUID.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

public class ExamAutostartConfig {
    @JsonProperty(value = "enabled")
    private Boolean enabled;
    @JsonProperty(value = "exam")
    private UUID examUUID;

    private ExamAutostartConfig() {

    }
}
