/*
 * Holds one SSN parameter as a key, a value of type T and the DataType that gives the value's
 * format, plus a label mapped straight to JSON. Jackson writes it through the getters, and entries
 * in ExperienceSetup are read by SsnParameterDeserializer.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.DataType;
import app.serialization.value.DataFormatDeserializer;

public class SSNParameter<T> {

    //model

    @JsonProperty(value = "label")
    private String _label;

    private String _key;

    /**
     * T is erased at runtime, so the concrete type of the value is set by whatever builds the
     * object, not by this class.
     */
    private T _value;

    private DataType _dataFormat;

    //constructor

    public SSNParameter() {}

    public SSNParameter(String key, T value, DataType dataFormat) {
        _key = key;
        _value = value;
        _dataFormat = dataFormat;
    }

    @JsonGetter("dataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    public DataType getDataFormat() {
        return _dataFormat;
    }

    @JsonGetter("key")
    public String getKey() {
        return _key;
    }

    @JsonGetter("value")
    public T getValue(){
        return _value;
    }

    @JsonSetter("dataFormat")
    public void setDataFormat(DataType dataFormat) {
        _dataFormat = dataFormat;
    }

    @JsonSetter("key")
    public void setKey(String key) {
        _key = key;
    }

    @JsonSetter("value")
    public void setValue(T value) {
        _value = value;
    }
}
