/*
 * Holds a host string and an integer port for log forwarding, each null until set from JSON.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LogForwardConfig {

    @JsonProperty(value = "logForwardHost")
    private String logForwardHost;
    @JsonProperty(value = "logForwardPort")
    private Integer logForwardPort;

    private LogForwardConfig(){}
}
