/*
 * Holds a Locale that Jackson builds from a locale string such as en_US.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

public class MiscConfig {

    @JsonProperty(value = "locale")
    private Locale locale;
    private MiscConfig(){}
}
