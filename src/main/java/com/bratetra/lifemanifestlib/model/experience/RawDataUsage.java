/*
 * Describes how raw data is used: the output ids it takes, the destinations it goes to, given as
 * strings, and an elaboration to apply. Jackson builds it through the no-argument constructor and
 * the setters, reading each output id with ShortDeserializer and turning explicit null lists into
 * empty ones.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RawDataUsage {

    //model

    @JsonProperty(value = "label")
    private String _label;

    /**
     * These defaults are mutable ArrayLists, so callers can add to them, but the constructor swaps
     * a null argument for an immutable empty list instead.
     */
    private List<Short> _outputId = new ArrayList<>();

    private List<String> _destination = new ArrayList<>();

    private Elaboration _elaboration;

    //constructors

    public RawDataUsage() {}

    public RawDataUsage(List<Short> outputId, List<String> destination, Elaboration elaboration){
        _elaboration = elaboration;
        _outputId = outputId==null? Collections.emptyList() : outputId;
        _destination = destination==null? Collections.emptyList() : destination;
    }

    @JsonGetter("destination")
    public List<String> getDestination(){
        return _destination;
    }

    @JsonGetter("elaboration")
    public Elaboration getElaboration() {
        return _elaboration;
    }

    @JsonGetter("outputId")
    public List<Short> getOutputId(){
        return _outputId;
    }

    @JsonSetter(value = "destination", nulls = Nulls.AS_EMPTY)
    public void setDestination(List<String> destination){
        _destination = destination;
    }

    /**
     * The elaboration has no null handling, so an object built without one returns null from
     * getElaboration.
     */
    @JsonSetter("elaboration")
    public void setElaboration(Elaboration elaboration) {
        _elaboration = elaboration;
    }

    @JsonSetter(value = "outputId", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ShortDeserializer.class)
    public void setOutputId(List<Short> outputId) {
        _outputId = outputId;
    }
}
