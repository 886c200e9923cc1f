package app.reading;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base value with timestamp of reading
 */
public abstract class Reading {
    @JsonProperty
    Long timestamp;

    /**
     * There is no no-arg constructor here, so each subclass must supply one for Jackson.
     */
    public Reading(Long timestamp){
        this.timestamp = timestamp;
    }
}
