/*
 * Binds the upload URL and a delete-on-success flag from JSON, both null when their keys are
 * missing.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Uploading parameters
 */
public class UploadConfig {

    @JsonProperty(value = "uploadUrl")
    private String uploadUrl;
    @JsonProperty(value = "deleteOnSuccess")
    private Boolean deleteOnSuccess;

    private UploadConfig() {
    }

}
