/*
 * Night-mode schedule built only through its two factories or by Jackson. disabled() clears both
 * times, while create() checks the minute values before it sets enabled to true.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.protocol.errors.InvalidValueException;

public class NightModeConfig {

    @JsonProperty("duration")
    private Integer duration;
    @JsonProperty("nightModeEnable")
    private Boolean enabled;
    @JsonProperty("startAt")
    private Integer startAt;

    private NightModeConfig() {
    }

    /**
     * Null times are left out by getJsonConfig, so this instance writes only nightModeEnable
     * false.
     */
    public static NightModeConfig disabled() {
        NightModeConfig config = new NightModeConfig();
        config.enabled = false;
        config.startAt = null;
        config.duration = null;
        return config;
    }

    /**
     * @param startAtMinutes   - number of minutes since midnight
     * @param durationMinutes  - duration in minutes, at least 5
     */
    public static NightModeConfig create(Integer startAtMinutes, Integer durationMinutes) throws InvalidValueException {
        final String MSG = "Max value is 1439 (23h 59m)";
        // Start may run from 0 to 1439 and duration from 5 to 1439, each checked alone. For
        // example create(1380, 480), 23:00 for eight hours, passes even though it runs past
        // midnight. A null argument throws NullPointerException on unboxing.
        if (startAtMinutes < 0 || durationMinutes < 5) {
            // Values below the lower bounds raise the exception with an empty message, unlike the
            // upper-bound case.
            throw new InvalidValueException("");
        } else if (startAtMinutes > 1439 || durationMinutes > 1439) {
            throw new InvalidValueException(MSG);
        }
        NightModeConfig config = new NightModeConfig();
        config.enabled = true;
        config.startAt = startAtMinutes;
        config.duration = durationMinutes;
        return config;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStartAt() {
        return startAt;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
