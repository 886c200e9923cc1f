/*
 * Holds logger identity and version strings as Jackson-mapped fields and converts them to and from
 * JSON. Parsing skips unknown keys; writing omits null fields and yields an empty string on any
 * error, and getByteSize measures that string.
 */
package com.bratetra.lifeblelib.util;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class LoggerInfo {

    @JsonProperty("applicationVersion")
    public String applicationVersion;


    @JsonProperty("bspVersion")
    public String bspVersion;


    @JsonProperty("ref")
    public String ref;


    @JsonProperty("deviceType")
    public String deviceType;


    @JsonProperty("manifestVersion")
    public String manifestVersion;


    @JsonProperty("schedulerVersion")
    public String schedulerVersion;


    @JsonProperty("sn")
    public String sn;

    public static class Builder {
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public String getSchedulerVersion() {
        return this.schedulerVersion;
    }

    /**
     * Malformed JSON raises JsonProcessingException; keys absent from the input leave their fields
     * null.
     */
    public static LoggerInfo fromJsonLoggerInfo(String JsonLoggerInfo) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        // This inclusion setting only affects writing, so it has no effect on this read.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(JsonLoggerInfo, LoggerInfo.class);
    }

    @JsonIgnore
    public int getByteSize() {
        // Byte count of the JSON in the default charset; an object with every field null still
        // gives 2, for "{}".
        return getJsonLoggerInfo().getBytes().length;
    }

    @JsonIgnore
    public String getJsonLoggerInfo() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            // Null fields are left out, so the output lists only the values that are set.
            return mapper.writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }
}
