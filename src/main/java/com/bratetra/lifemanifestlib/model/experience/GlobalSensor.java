/*
 * Describes one sensor output in an experience setup: its short output id, whether it is required,
 * and its parameter settings held in GlobalParameters, plus a label field mapped straight to JSON.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

public class GlobalSensor {

    //model

    @JsonProperty("label")
    private String _label;

    private short _outputId;

    private boolean _required;

    private GlobalParameters _parameters;

    //constructor

    public GlobalSensor() {}

    /**
     * The label is not set here and stays null until Jackson fills it from JSON.
     */
    public GlobalSensor(short outputId, boolean required, GlobalParameters parameters) {
        _outputId = outputId;
        _required = required;
        _parameters = parameters;
    }

    @JsonGetter("outputId")
    public short getOutputId() {
        return _outputId;
    }

    @JsonGetter("parameters")
    public GlobalParameters getParameters() {
        return _parameters;
    }

    @JsonGetter("required")
    public boolean getRequired() {
        return _required;
    }

    @JsonSetter("outputId")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setOutputID(short outputId) {
        _outputId = outputId;
    }

    @JsonSetter("parameters")
    public void setParameters(GlobalParameters parameters) {
        _parameters = parameters;
    }

    @JsonSetter("required")
    public void setRequired(boolean required) {
        _required = required;
    }
}
