/*
 * Groups cloud settings: a nested credential object, a save-stream flag and two URL strings, each
 * filled from JSON by Jackson.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CloudConfig {
    @JsonProperty(value = "credential")
    private CloudCredential credential;
    @JsonProperty(value = "saveStream")
    private Boolean saveStream;
    @JsonProperty(value = "streamUrl")
    private String streamUrl;
    @JsonProperty(value = "websocketUrl")
    private String websocketUrl;

    /**
     * Read from the nested credential object with keys userName and pw. The protected constructor
     * lets Jackson create it.
     */
    public static class CloudCredential {
        @JsonProperty(value = "userName")
        private String cloudUserName;
        @JsonProperty(value = "pw")
        private String cloudUserPw;

        protected CloudCredential() {
        }
    }


    private CloudConfig() {
    }

}
