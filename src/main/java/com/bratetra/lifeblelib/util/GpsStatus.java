/*
 * Carries a GPS status as public Jackson-mapped fields and converts it to and from JSON text:
 * fromJsonGpsStatus parses, getJsonGpsStatus writes, and getByteSize measures the written text.
 */
package com.bratetra.lifeblelib.util;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class GpsStatus {

    @JsonProperty
    public Position lastPosition;

    @JsonProperty
    public Status status;

    @JsonProperty
    public Integer satFix;

    @JsonProperty
    public Integer satInView;

    /**
     * Private, so outside code obtains instances through fromJsonGpsStatus, which Jackson fills
     * through this constructor.
     */
    private GpsStatus() {
    }

    public enum Status {
        DISABLED,
        NO_FIX,
        FIX
    }

    public static class Position {
        @JsonProperty
        public double latitude;

        @JsonProperty
        public double longitude;

        /**
         * Boxed, so altitude, accuracy and bearing can be missing and are left out of written
         * JSON, while the primitive fields always appear.
         */
        @JsonProperty
        public Double altitude;

        @JsonProperty
        public long utc;

        @JsonProperty
        public Float accuracy;

        @JsonProperty
        public Float bearing;
    }

    @JsonIgnore
    public static GpsStatus fromJsonGpsStatus(String JsonGpsStatus) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown JSON keys are skipped rather than raising an error; the inclusion setting above
        // only matters when writing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(JsonGpsStatus, GpsStatus.class);
    }

    @JsonIgnore
    public int getByteSize() {
        // Byte count in the default charset; if serialization fails the JSON is an empty string,
        // giving 0.
        return getJsonGpsStatus().getBytes().length;
    }

    @JsonIgnore
    public String getJsonGpsStatus() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            return mapper.writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }

    public static class Builder {
        @JsonProperty
        public Position lastPosition;

        @JsonProperty
        public Status status;

        @JsonProperty
        public Integer satFix;

        @JsonProperty
        public Integer satInView;
    }

}
