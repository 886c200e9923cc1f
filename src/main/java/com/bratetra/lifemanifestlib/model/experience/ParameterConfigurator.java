/*
 * Abstract base for parameter settings that keeps the short id, the parameter type name and a
 * label shared by the discrete and continuous configurators. Its annotated accessors map id and
 * parameterType for every subclass.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

public abstract class ParameterConfigurator {

    //model

    @JsonProperty(value = "label")
    private String _label;

    private short _id;

    private String _parameterType;

    //constructor

    public ParameterConfigurator() {}

    public ParameterConfigurator(short id, String parameterType){
        _id = id;
        _parameterType = parameterType;
    }

    @JsonGetter("id")
    public short getId(){
        return _id;
    }

    @JsonGetter("parameterType")
    public String getParameterType() {
        return _parameterType;
    }

    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id){
        _id = id;
    }

    @JsonSetter("parameterType")
    public void setParameterType(String parameterType) {
        _parameterType = parameterType;
    }
}
