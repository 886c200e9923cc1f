/*
 * Holds the auto-upload period and enable flag as nullable values bound from JSON keys of the same
 * names.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AutoUploadConfig {
    @JsonProperty(value = "autoUploadPeriod")
    private Integer autoUploadPeriod;
    @JsonProperty(value = "enableAutoUpload")
    private Boolean enableAutoUpload;

    private AutoUploadConfig() {
    }
}
