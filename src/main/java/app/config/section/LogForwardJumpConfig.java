/*
 * Binds a host string and an integer port from the keys logForwardJumpHost and
 * logForwardJumpHostPort.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Log forward jump host
 */
public class LogForwardJumpConfig {

    @JsonProperty(value = "logForwardJumpHost")
    private String logForwardJumpHost;
    @JsonProperty(value = "logForwardJumpHostPort")
    private Integer logForwardJumpHostPort;

    private LogForwardJumpConfig(){}
}
