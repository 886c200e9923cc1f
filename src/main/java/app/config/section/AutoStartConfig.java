/*
 * Carries the auto-start settings read from JSON: one experience UUID, a list of scenario UUIDs
 * and an on/off flag, each null when absent.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.UUID;

public class AutoStartConfig {

    @JsonProperty(value = "autoExperience")
    private UUID autoStartExperience;

    @JsonProperty(value = "autoScenarios")
    private List<UUID> autoStartScenarios;


    @JsonProperty(value = "autoEnable")
    private Boolean enableAutoStart;

    private AutoStartConfig() {
    }

}
