/*
 * Holds the access point name and password strings from the keys apSsid and apPw.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WifiApConfig {

    @JsonProperty(value = "apSsid")
    private String apSsid;
    @JsonProperty(value = "apPw")
    private String apPw;

    private WifiApConfig() {
    }
}
