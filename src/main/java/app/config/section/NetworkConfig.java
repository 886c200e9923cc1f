/*
 * Holds three nullable network flags read from JSON. Only the Wi-Fi and LTE flags have getters,
 * and these return null when their keys were absent.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NetworkConfig {
    @JsonProperty("wifiEnable")
    private Boolean wifiEnable;
    @JsonProperty("lteEnable")
    private Boolean lteEnable;
    @JsonProperty("alwaysConnected")
    private Boolean alwaysConnected;


    private NetworkConfig(){}

    public Boolean getLteEnable() {
        return lteEnable;
    }

    public Boolean getWifiEnable() {
        return wifiEnable;
    }

}
